/*
 * Callback handed the tween object once that tween has finished.
 */
package com.zenlera.sophiasworld;

interface c_IOnTweenFinished{
	public abstract void p_OnTweenFinished(c_Tween t_tween);
}
