/*
 * Declares a back-button handler whose p_OnBack returns a boolean.
 */
package com.zenlera.sophiasworld;

interface c_BackButtonHandler {
	public boolean p_OnBack();
}
