/*
 * A doubly linked ring of objects around a sentinel head node, compared by identity, with forward
 * and backward enumeration.
 */
package com.zenlera.sophiasworld;

class c_List{
	/**
	 * In an empty list the sentinel is linked to itself, which is the state p_Clear restores.
	 */
	c_Node m__head=new c_HeadNode().m_HeadNode_new();
	public final c_List m_List_new(){
		return this;
	}
	/**
	 * The new node is linked between the sentinel's predecessor and the sentinel, which places it
	 * at the tail.
	 */
	public final c_Node p_AddLast(Object t_data){
		return (new c_Node()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(Object[] t_data){
		Object[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			Object t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast(t_t);
		}
		return this;
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
	public final boolean p_Equals(Object t_lhs,Object t_rhs){
		return t_lhs==t_rhs;
	}
	public final int p_RemoveEach(Object t_value){
		c_Node t_succ;
		// The successor is saved before unlinking, so removing the current node does not break the
		// walk; every identity match is removed and the result is always 0.
		for(c_Node t_node=m__head.m__succ;t_node!=m__head;t_node=t_succ){
			t_succ=t_node.m__succ;
			if(p_Equals(t_node.m__data,t_value)){
				t_node.p_Remove2();
			}
		}
		return 0;
	}
	public final void p_Remove(Object t_value){
		p_RemoveEach(t_value);
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_BackwardsList p_Backwards(){
		return (new c_BackwardsList()).m_BackwardsList_new(this);
	}
}
