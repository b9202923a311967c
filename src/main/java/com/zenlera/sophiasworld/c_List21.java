/*
 * Holds c_GameObject values in insertion order; p_ObjectEnumerator gives the list to a new
 * c_Enumerator15 to walk.
 */
package com.zenlera.sophiasworld;

class c_List21{
	c_Node32 m__head=new c_HeadNode21().m_HeadNode_new();
	public final c_List21 m_List_new(){
		return this;
	}
	public final c_Node32 p_AddLast21(c_GameObject t_data){
		return (new c_Node32()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator15 p_ObjectEnumerator(){
		return (new c_Enumerator15()).m_Enumerator_new(this);
	}
}
