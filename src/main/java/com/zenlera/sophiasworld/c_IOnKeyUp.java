/*
 * Callback that receives a key event when a key goes up.
 */
package com.zenlera.sophiasworld;

interface c_IOnKeyUp{
	public abstract void p_OnKeyUp(c_KeyEvent t_keyEvent);
}
