/*
 * Callback that receives a touch event when the mouse leaves.
 */
package com.zenlera.sophiasworld;

interface c_IOnMouseOut{
	public abstract void p_OnMouseOut(c_TouchEvent t_touchEvent);
}
