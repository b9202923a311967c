/*
 * Event handler contract for the before, during and after render phases.
 */
package com.zenlera.sophiasworld;

interface c_RenderHandler extends c_EventHandler{
	public void p_OnRender();
	public void p_OnPreRender();
	public void p_OnPostRender();
}
