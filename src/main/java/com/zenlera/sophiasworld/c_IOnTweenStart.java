/*
 * Callback handed the tween object when that tween starts running.
 */
package com.zenlera.sophiasworld;

interface c_IOnTweenStart{
	public abstract void p_OnTweenStart(c_Tween t_tween);
}
