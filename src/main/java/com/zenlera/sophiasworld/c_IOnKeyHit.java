/*
 * Callback that receives a key event when a key is hit.
 */
package com.zenlera.sophiasworld;

interface c_IOnKeyHit{
	public abstract void p_OnKeyHit(c_KeyEvent t_keyEvent);
}
