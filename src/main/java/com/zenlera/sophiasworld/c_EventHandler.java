/*
 * Contract for adding and removing listener objects of any type.
 */
package com.zenlera.sophiasworld;

interface c_EventHandler{
	public abstract void p_AddObject(Object t_o);
	public abstract void p_Remove(Object t_o);
}
