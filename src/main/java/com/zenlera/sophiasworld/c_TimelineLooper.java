package com.zenlera.sophiasworld;

/**
 * Marker tween that holds the loop count read by Timeline. The count is reduced in place and not
 * reset, so a timeline is rebuilt before it is played again.
 */
class c_TimelineLooper extends c_Tween{
	int m_loop=0;
	public final c_TimelineLooper m_TimelineLooper_new(int t_loop){
		super.m_Tween_new();
		this.m_loop=t_loop;
		return this;
	}
	public final c_TimelineLooper m_TimelineLooper_new2(){
		super.m_Tween_new();
		return this;
	}
}
