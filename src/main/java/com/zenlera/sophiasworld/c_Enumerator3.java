/*
 * Walks a c_List from the node after its head back round to the head, giving each item; call
 * p_HasNext before each p_NextObject, since only it skips unlinked nodes and finds the end.
 */
package com.zenlera.sophiasworld;

class c_Enumerator3{
	c_List m__list=null;
	c_Node m__curr=null;
	public final c_Enumerator3 m_Enumerator_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// skip nodes that were unlinked from the list while enumerating
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final Object p_NextObject(){
		Object t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
