package com.zenlera.sophiasworld;

/**
 * A thread that runs Run__UNSAFE__ once Start is called; BBThread does the work.
 */
class c_Thread extends BBThread{
	/**
	 * Returns this. No thread starts until Start is called.
	 */
	public final c_Thread m_Thread_new(){
		return this;
	}
	/**
	 * A string the thread may keep. Java strings never change and may be shared between threads,
	 * so the string itself is that copy.
	 */
	public static String m_Strdup(String t_str){
		return t_str;
	}
}
