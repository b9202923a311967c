/*
 * Playable that also offers fade-in and fade-out operations.
 */
package com.zenlera.sophiasworld;

interface c_Fadable extends c_Playable
{
	public void p_FadeIn();
	public void p_FadeOut();
}
