/*
 * Contract for objects that report destruction and react when they are destroyed.
 */
package com.zenlera.sophiasworld;

interface c_Destroyable{
	public abstract boolean p_IsDestroyed();
	public abstract void p_OnDestroy();
}
