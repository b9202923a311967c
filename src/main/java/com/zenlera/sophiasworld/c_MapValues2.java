/*
 * Lets callers iterate over the values of a c_Map15 by starting a c_ValueEnumerator2 at the map's
 * first node.
 */
package com.zenlera.sophiasworld;

class c_MapValues2 {
	c_Map15 m_map=null;
	public c_MapValues2() {
	}
	public final c_MapValues2 m_MapValues_new(c_Map15 t_map) {
		m_map=t_map;
		return this;
	}
	public final c_MapValues2 m_MapValues_new2() {
		return this;
	}
	public final c_ValueEnumerator2 p_ObjectEnumerator() {
		return new c_ValueEnumerator2().m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
