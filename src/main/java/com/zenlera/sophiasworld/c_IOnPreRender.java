/*
 * Callback with no arguments, invoked before rendering, judging by its name.
 */
package com.zenlera.sophiasworld;

interface c_IOnPreRender{
	public abstract void p_OnPreRender();
}
