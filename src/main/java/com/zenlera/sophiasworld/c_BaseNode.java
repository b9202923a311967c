/*
 * Tree node holding a parent link and a c_List19 of children, which stays null until
 * m_BaseNode_new creates it.
 */
package com.zenlera.sophiasworld;

class c_BaseNode
{
	c_BaseNode m_parent;
	c_List19 m_childs;
	public c_BaseNode()
	{
		m_parent=null;
		m_childs=null;
	}
	public c_BaseNode p_GetParent()
	{
		return m_parent;
	}
	public final c_BaseNode m_BaseNode_new()
	{
		m_childs=(new c_List19()).m_List_new();
		m_parent=null;
		return this;
	}
}
