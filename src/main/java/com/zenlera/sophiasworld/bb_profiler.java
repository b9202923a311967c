package com.zenlera.sophiasworld;

/**
 * Profiling sections over c_Profiler. Nothing creates a c_Profiler instance, so both calls do
 * nothing until one is set.
 */
class bb_profiler{
	/**
	 * Calls should come in pairs. With no instance, both return at once.
	 */
	public static void g_Profile(String t_name){
		if(c_Profiler.m_GetInstance()!=null){
			c_Profiler.m_GetInstance().p_Start2(t_name);
		}
	}
	public static void g_Done(){
		if(c_Profiler.m_GetInstance()!=null){
			c_Profiler.m_GetInstance().p_Done();
		}
	}
}
