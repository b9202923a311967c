package com.zenlera.sophiasworld;

/**
 * Optional start-up step that c_DefaultApplication runs in p_OnCreate.
 */
interface c_Bootstrap{
	/**
	 * The argument is the application running the bootstrap.
	 */
	public abstract void p_Run(c_DefaultApplication t_app);
}
