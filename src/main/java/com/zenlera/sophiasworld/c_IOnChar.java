/*
 * Callback that receives a key event for a typed character.
 */
package com.zenlera.sophiasworld;

interface c_IOnChar{
	public abstract void p_OnChar(c_KeyEvent t_keyEvent);
}
