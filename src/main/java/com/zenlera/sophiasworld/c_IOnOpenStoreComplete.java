/*
 * Callback receiving the integer result code of opening the store.
 */
package com.zenlera.sophiasworld;

interface c_IOnOpenStoreComplete{
	public abstract void p_OnOpenStoreComplete(int t_result);
}
