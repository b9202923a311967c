/*
 * Walks a c_List5 from the node after its head back round to the head, giving each c_TweenValue;
 * call p_HasNext before each p_NextObject, since only it skips unlinked nodes and finds the end.
 */
package com.zenlera.sophiasworld;

class c_Enumerator10{
	c_List5 m__list=null;
	c_Node5 m__curr=null;
	public final c_Enumerator10 m_Enumerator_new(c_List5 t_list){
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
	public final c_TweenValue p_NextObject(){
		c_TweenValue t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
