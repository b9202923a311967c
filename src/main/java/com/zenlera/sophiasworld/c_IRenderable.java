/*
 * Contract for objects that draw themselves through a p_OnRender call.
 */
package com.zenlera.sophiasworld;

interface c_IRenderable{
	public abstract void p_OnRender();
}
