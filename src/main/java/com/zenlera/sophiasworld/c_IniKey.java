/*
 * Holds a name, a value and a parameters map created on construction.
 */
package com.zenlera.sophiasworld;

class c_IniKey{
	c_StringMap7 m_parameters=null;
	String m_name="";
	String m_value="";
	public final c_IniKey m_IniKey_new(){
		this.m_parameters=new c_StringMap7().m_StringMap_new();
		return this;
	}
}
