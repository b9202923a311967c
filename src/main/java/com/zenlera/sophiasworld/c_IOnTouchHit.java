/*
 * Callback that receives a touch event when a touch hits.
 */
package com.zenlera.sophiasworld;

interface c_IOnTouchHit{
	public abstract void p_OnTouchHit(c_TouchEvent t_touchEvent);
}
