/*
 * Declares p_Calculate, which maps a progress value to a transition output value.
 */
package com.zenlera.sophiasworld;

interface c_Transition{
	public float p_Calculate(float t_progress);
}
