package com.zenlera.sophiasworld;

/**
 * Told when the app goes to the background and when it comes back.
 */
interface c_Suspendable{
	/**
	 * Called before the app goes to the background. p_OnResume follows when it returns.
	 */
	public abstract void p_OnSuspend();
	public abstract void p_OnResume();
}
