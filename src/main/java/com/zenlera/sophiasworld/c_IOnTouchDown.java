/*
 * Callback that receives a touch event when a touch begins.
 */
package com.zenlera.sophiasworld;

interface c_IOnTouchDown{
	public abstract void p_OnTouchDown(c_TouchEvent t_touchEvent);
}
