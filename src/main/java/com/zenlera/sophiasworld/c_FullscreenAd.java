/*
 * Declares one method that shows a fullscreen ad and returns a boolean.
 */
package com.zenlera.sophiasworld;

interface c_FullscreenAd 
{
	public boolean p_ShowFullscreenAd();
}
