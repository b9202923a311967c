/*
 * Lets callers iterate over the keys of a c_Map14 by starting a c_KeyEnumerator2 at the map's
 * first node.
 */
package com.zenlera.sophiasworld;

class c_MapKeys2 {
	c_Map14 m_map=null;
	public c_MapKeys2() {
	}
	public final c_MapKeys2 m_MapKeys_new(c_Map14 t_map) {
		m_map=t_map;
		return this;
	}
	public final c_MapKeys2 m_MapKeys_new2() {
		return this;
	}
	public final c_KeyEnumerator2 p_ObjectEnumerator() {
		return new c_KeyEnumerator2().m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
