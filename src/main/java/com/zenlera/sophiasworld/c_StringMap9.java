/*
 * Runs c_Map15's m_Map_new in its own set-up method and orders keys with String.compareTo.
 */
package com.zenlera.sophiasworld;

/**
 * Monkey StringMap<Tileset>: keys in String order.
 */
class c_StringMap9 extends c_Map15 {
	public c_StringMap9() {
	}
	public final c_StringMap9 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}
}
