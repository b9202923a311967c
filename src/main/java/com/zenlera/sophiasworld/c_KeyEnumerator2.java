/*
 * Walks c_Node35 entries through p_NextNode and returns each entry's c_MapLayer key; check
 * p_HasNext before each p_NextObject.
 */
package com.zenlera.sophiasworld;

class c_KeyEnumerator2 {
	c_Node35 m_node=null;
	public c_KeyEnumerator2() {
	}
	public final c_KeyEnumerator2 m_KeyEnumerator_new(c_Node35 t_node) {
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext() {
		return m_node!=null;
	}
	public final c_MapLayer p_NextObject() {
		c_Node35 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
