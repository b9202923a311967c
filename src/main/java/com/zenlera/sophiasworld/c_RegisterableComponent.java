package com.zenlera.sophiasworld;

/**
 * Hooks a component gets when an event manager registers or removes it.
 */
interface c_RegisterableComponent{
	public void p_OnComponentRegister(c_EventManagerInterface t_manager);
	public void p_OnComponentRemove(c_EventManagerInterface t_manager);
}
