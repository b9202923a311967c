/*
 * Collects c_Vector2D values and appends each one after the current last node.
 */
package com.zenlera.sophiasworld;

class c_List24{
	c_Node37 m__head=new c_HeadNode24().m_HeadNode_new();
	public final c_List24 m_List_new(){
		return this;
	}
	public final c_Node37 p_AddLast24(c_Vector2D t_data){
		return (new c_Node37()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
}
