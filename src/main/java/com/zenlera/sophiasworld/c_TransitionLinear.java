/*
 * An identity transition: p_Calculate returns the progress unchanged, so 0.25 gives 0.25.
 */
package com.zenlera.sophiasworld;

class c_TransitionLinear implements c_Transition{
	public final c_TransitionLinear m_TransitionLinear_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return t_progress;
	}
}
