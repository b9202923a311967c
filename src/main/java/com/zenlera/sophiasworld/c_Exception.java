/*
 * Throwable carrying a message; ToString returns that message, empty unless set.
 */
package com.zenlera.sophiasworld;

class c_Exception extends ThrowableObject 
{
	String m_message="";
	public final String p_ToString(){
		return this.m_message;
	}
}
