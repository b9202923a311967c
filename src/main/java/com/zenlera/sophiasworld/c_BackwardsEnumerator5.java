/*
 * Walks a c_List13 from its last node back toward the head sentinel, yielding each node's
 * c_IOnChar data; p_HasNext goes before each p_NextObject, since only it skips unlinked nodes and
 * detects the end.
 */
package com.zenlera.sophiasworld;

class c_BackwardsEnumerator5
{
	c_List13 m__list;
	c_Node15 m__curr;
	public c_BackwardsEnumerator5()
	{
		m__list=null;
		m__curr=null;
	}
	public final c_BackwardsEnumerator5 m_BackwardsEnumerator_new(c_List13 t_list)
	{
		this.m__list=t_list;
		this.m__curr=this.m__list.m__head.m__pred;
		return this;
	}
	public final c_BackwardsEnumerator5 m_BackwardsEnumerator_new2()
	{
		return this;
	}
	public final boolean p_HasNext()
	{
		// A node whose predecessor no longer links back to it has been unlinked, so step back
		// until a node still in the list is reached.
		while(m__curr.m__pred.m__succ!=m__curr){
			m__curr=m__curr.m__pred;
		}
		return m__curr!=this.m__list.m__head;
	}
	public final c_IOnChar p_NextObject()
	{
		c_IOnChar t_data=m__curr.m__data;
		m__curr=m__curr.m__pred;
		return t_data;
	}
}
