/*
 * Callback that receives a touch event when the mouse enters.
 */
package com.zenlera.sophiasworld;

interface c_IOnMouseOver{
	public abstract void p_OnMouseOver(c_TouchEvent t_touchEvent);
}
