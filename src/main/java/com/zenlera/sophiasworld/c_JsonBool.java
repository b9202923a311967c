/*
 * Holds one boolean and writes it as JSON true or false; the parser returns the shared static
 * instances.
 */
package com.zenlera.sophiasworld;

class c_JsonBool extends c_JsonValue{
	boolean m__value=false;
	static c_JsonBool m__true;
	static c_JsonBool m__false;
	public final c_JsonBool m_JsonBool_new(boolean t_value){
		this.m__value=t_value;
		return this;
	}
	public final boolean p_BoolValue(){
		return m__value;
	}
	public final String p_ToJson(){
		return m__value ? "true" : "false";
	}
}
