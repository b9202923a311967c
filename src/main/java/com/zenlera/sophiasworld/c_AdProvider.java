/*
 * Declares the two calls every ad provider supports: hiding its ads and setting itself up.
 */
package com.zenlera.sophiasworld;

interface c_AdProvider {

	void p_HideAds();
	void p_Init();
	
}
