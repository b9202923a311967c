package com.zenlera.sophiasworld;

/**
 * Something a timeline or the scene manager can start, advance and wait for.
 */
interface c_Playable{
	public abstract boolean p_IsPlaying();
	public abstract void p_Start();
	public abstract void p_OnUpdate2(float t_delta);
	/**
	 * The interface sets no rule linking p_IsPlaying and p_IsFinished.
	 */
	public abstract boolean p_IsFinished();
}
