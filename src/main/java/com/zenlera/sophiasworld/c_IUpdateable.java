/*
 * Contract for objects that advance their state through p_OnUpdate calls.
 */
package com.zenlera.sophiasworld;

interface c_IUpdateable{
	public abstract void p_OnUpdate();
}
