/*
 * Holds a reference to a c_List10, and p_ObjectEnumerator hands out a fresh c_BackwardsEnumerator2
 * over it, so callers iterate from tail to head.
 */
package com.zenlera.sophiasworld;

class c_BackwardsList2
{
	c_List10 m__list;
	public c_BackwardsList2()
	{
		m__list=null;
	}
	public final c_BackwardsList2 m_BackwardsList_new(c_List10 t_list)
	{
		this.m__list=t_list;
		return this;
	}
	public final c_BackwardsList2 m_BackwardsList_new2()
	{
		return this;
	}
	public final c_BackwardsEnumerator2 p_ObjectEnumerator()
	{
		return (new c_BackwardsEnumerator2()).m_BackwardsEnumerator_new(m__list);
	}
}
