/*
 * Supplies String.compareTo as p_Compare and runs the base c_Map6 set-up in m_StringMap_new before
 * returning itself.
 */
package com.zenlera.sophiasworld;

/**
 * Monkey StringMap<AdProvider>: keys in String order.
 */
class c_StringMap5 extends c_Map6 {
	public c_StringMap5() {
	}
	public final c_StringMap5 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}
}
