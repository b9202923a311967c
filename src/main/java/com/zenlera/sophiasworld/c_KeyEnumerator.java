package com.zenlera.sophiasworld;

class c_KeyEnumerator {
	c_Node29 m_node=null;
	public c_KeyEnumerator() {
	}
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node29 t_node) {
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext() {
		return m_node!=null;
	}
	public final String p_NextObject() {
		c_Node29 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
