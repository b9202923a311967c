/*
 * Event handler that receives a per-update time delta.
 */
package com.zenlera.sophiasworld;

interface c_UpdateHandler extends c_EventHandler{
	public void p_OnUpdate2(float t_delta);
}
