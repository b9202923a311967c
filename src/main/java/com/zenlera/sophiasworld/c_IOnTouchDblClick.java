/*
 * Callback that receives a touch event for a double click.
 */
package com.zenlera.sophiasworld;

interface c_IOnTouchDblClick{
	public abstract void p_OnTouchDblClick(c_TouchEvent t_touchEvent);
}
