/*
 * Keeps the c_Node29 that a walk over keys starts from.
 */
package com.zenlera.sophiasworld;

class c_KeyEnumerator {
	c_Node29 m_node=null;
	public c_KeyEnumerator() {
	}
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node29 t_node) {
		m_node=t_node;
		return this;
	}
}
