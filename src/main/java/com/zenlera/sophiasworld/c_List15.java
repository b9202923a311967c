/*
 * Collects c_ProfileNode values, each appended between the current last node and the sentinel
 * head.
 */
package com.zenlera.sophiasworld;

class c_List15{
	c_Node18 m__head=new c_HeadNode15().m_HeadNode_new();
	public final c_List15 m_List_new(){
		return this;
	}
	public final c_Node18 p_AddLast15(c_ProfileNode t_data){
		return (new c_Node18()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
}
