/*
 * Callback that receives a key event when a key goes down.
 */
package com.zenlera.sophiasworld;

interface c_IOnKeyDown{
	public abstract void p_OnKeyDown(c_KeyEvent t_keyEvent);
}
