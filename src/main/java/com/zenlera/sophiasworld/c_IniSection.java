/*
 * Pairs a section name with a key list that m_IniSection_new creates.
 */
package com.zenlera.sophiasworld;

class c_IniSection{
	String m_name="";
	c_List17 m_keys=null;
	public final c_IniSection m_IniSection_new(String t_name){
		this.m_name=t_name;
		this.m_keys=(new c_List17()).m_List_new();
		return this;
	}
}
