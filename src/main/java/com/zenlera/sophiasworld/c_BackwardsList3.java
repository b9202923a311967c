/*
 * Holds a reference to a c_List11, and p_ObjectEnumerator hands out a fresh c_BackwardsEnumerator3
 * over it, so callers iterate from tail to head.
 */
package com.zenlera.sophiasworld;

class c_BackwardsList3
{
	c_List11 m__list;
	public c_BackwardsList3()
	{
		m__list=null;
	}
	public final c_BackwardsList3 m_BackwardsList_new(c_List11 t_list)
	{
		this.m__list=t_list;
		return this;
	}
	public final c_BackwardsList3 m_BackwardsList_new2()
	{
		return this;
	}
	public final c_BackwardsEnumerator3 p_ObjectEnumerator()
	{
		return (new c_BackwardsEnumerator3()).m_BackwardsEnumerator_new(m__list);
	}
}
