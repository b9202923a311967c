/*
 * Collects c_Polyline values, each appended between the current last node and the sentinel head.
 */
package com.zenlera.sophiasworld;

class c_List23{
	c_Node36 m__head=new c_HeadNode23().m_HeadNode_new();
	public final c_List23 m_List_new(){
		return this;
	}
	public final c_Node36 p_AddLast23(c_Polyline t_data){
		return (new c_Node36()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
}
