/*
 * Holds c_MenuEntry values in insertion order and supports appending, clearing, counting and
 * enumeration.
 */
package com.zenlera.sophiasworld;

class c_List20{
	c_Node31 m__head=new c_HeadNode20().m_HeadNode_new();
	public final c_List20 m_List_new(){
		return this;
	}
	public final c_Node31 p_AddLast20(c_MenuEntry t_data){
		return (new c_Node31()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Pointing the sentinel at itself drops every entry at once.
	 */
	public final void p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
	}
	/**
	 * Walks the whole list on each call.
	 */
	public final int p_Count(){
		int t_n=0;
		for(c_Node31 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator13 p_ObjectEnumerator(){
		return (new c_Enumerator13()).m_Enumerator_new(this);
	}
}
