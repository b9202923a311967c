/*
 * Contract with a single method, p_UpdateAsyncEvents, taking no arguments and returning nothing.
 */
package com.zenlera.sophiasworld;

interface c_IAsyncEventSource{
	public abstract void p_UpdateAsyncEvents();
}
