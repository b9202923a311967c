/*
 * Holds a reference to a c_List, and p_ObjectEnumerator hands out a fresh c_BackwardsEnumerator
 * over it, so callers iterate from tail to head.
 */
package com.zenlera.sophiasworld;

class c_BackwardsList
{
	c_List m__list;
	public c_BackwardsList()
	{
		m__list=null;
	}
	public final c_BackwardsList m_BackwardsList_new(c_List t_list)
	{
		this.m__list=t_list;
		return this;
	}
	public final c_BackwardsList m_BackwardsList_new2()
	{
		return this;
	}
	public final c_BackwardsEnumerator p_ObjectEnumerator()
	{
		return (new c_BackwardsEnumerator()).m_BackwardsEnumerator_new(m__list);
	}
}
