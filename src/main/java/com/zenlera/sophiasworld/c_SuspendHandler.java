package com.zenlera.sophiasworld;

/**
 * An event handler that receives the app's suspend and resume events.
 */
interface c_SuspendHandler extends c_EventHandler{
	/**
	 * Called when the app is suspended. p_OnResume follows when it comes back.
	 */
	public abstract void p_OnSuspend();
	public abstract void p_OnResume();
}
