/*
 * Keeps c_IniSection values in insertion order behind a sentinel head; p_ObjectEnumerator gives
 * the list to a new c_Enumerator11.
 */
package com.zenlera.sophiasworld;

class c_List16{
	c_Node19 m__head=new c_HeadNode16().m_HeadNode_new();
	public final c_List16 m_List_new(){
		return this;
	}
	public final c_Node19 p_AddLast16(c_IniSection t_data){
		return (new c_Node19()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return (new c_Enumerator11()).m_Enumerator_new(this);
	}
}
