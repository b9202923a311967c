/*
 * Holds c_IniKey values appended after the current last node; p_ObjectEnumerator passes the list
 * to a fresh c_Enumerator12 for walking.
 */
package com.zenlera.sophiasworld;

class c_List17{
	c_Node20 m__head=new c_HeadNode17().m_HeadNode_new();
	public final c_List17 m_List_new(){
		return this;
	}
	public final c_Node20 p_AddLast17(c_IniKey t_data){
		return (new c_Node20()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator12 p_ObjectEnumerator(){
		return (new c_Enumerator12()).m_Enumerator_new(this);
	}
}
