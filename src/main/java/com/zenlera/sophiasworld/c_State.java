package com.zenlera.sophiasworld;

//Base state interface.
interface c_State{
	/**
	 * Called when the state becomes active. p_OnLeave is called when it stops being active.
	 */
	abstract void p_OnEnter();
	
	abstract void p_OnLeave();
}
