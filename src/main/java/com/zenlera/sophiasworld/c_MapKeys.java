/*
 * Lets callers iterate over the keys of a c_Map2 by starting a c_KeyEnumerator at the map's first
 * node.
 */
package com.zenlera.sophiasworld;

class c_MapKeys {
	c_Map2 m_map=null;
	public c_MapKeys() {
	}
	public final c_MapKeys m_MapKeys_new(c_Map2 t_map) {
		m_map=t_map;
		return this;
	}
	public final c_MapKeys m_MapKeys_new2() {
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator() {
		return new c_KeyEnumerator().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
