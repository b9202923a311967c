/*
 * Callback with no arguments, invoked after rendering, judging by its name.
 */
package com.zenlera.sophiasworld;

interface c_IOnPostRender{
	public abstract void p_OnPostRender();
}
