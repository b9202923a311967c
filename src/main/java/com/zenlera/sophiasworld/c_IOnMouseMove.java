/*
 * Callback that receives a touch event when the mouse moves.
 */
package com.zenlera.sophiasworld;

interface c_IOnMouseMove{
	public abstract void p_OnMouseMove(c_TouchEvent t_touchEvent);
}
