package com.zenlera.sophiasworld;

/**
 * Contract for objects drawn in the main render phase.
 */
interface c_Renderable{
	public void p_OnRender();
}
