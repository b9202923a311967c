/*
 * Queue of c_IntMap2 values: append with p_AddLast18, peek at the ends with p_First and p_Last,
 * and drop the front with p_RemoveFirst.
 */
package com.zenlera.sophiasworld;

class c_List18{
	c_Node25 m__head=new c_HeadNode18().m_HeadNode_new();
	public final c_List18 m_List_new(){
		return this;
	}
	public final c_Node25 p_AddLast18(c_IntMap2 t_data){
		return (new c_Node25()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	/**
	 * Call this, p_Last and p_RemoveFirst only when p_IsEmpty is false.
	 */
	public final c_IntMap2 p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_IntMap2 p_Last(){
		return m__head.m__pred.m__data;
	}
	public final void p_RemoveFirst(){
		m__head.m__succ.p_Remove2();
	}
}
