/*
 * Callback that receives a touch event when a touch ends.
 */
package com.zenlera.sophiasworld;

interface c_IOnTouchUp{
	public abstract void p_OnTouchUp(c_TouchEvent t_touchEvent);
}
