/*
 * Keeps c_TweenValue values in insertion order; p_ObjectEnumerator hands the list to a new
 * c_Enumerator10 for walking.
 */
package com.zenlera.sophiasworld;

class c_List5{
	c_Node5 m__head=new c_HeadNode5().m_HeadNode_new();
	public final c_List5 m_List_new(){
		return this;
	}
	public final c_Node5 p_AddLast5(c_TweenValue t_data){
		return (new c_Node5()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator10 p_ObjectEnumerator(){
		return (new c_Enumerator10()).m_Enumerator_new(this);
	}
}
