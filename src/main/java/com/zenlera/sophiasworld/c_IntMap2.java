package com.zenlera.sophiasworld;

/**
 * Monkey IntMap<Tween2>: keys in numeric order.
 */
class c_IntMap2 extends c_Map9 {
	public c_IntMap2() {
	}
	public final c_IntMap2 m_IntMap_new() {
		super.m_Map_new();
		return this;
	}
	/**
	 * The sign orders the keys: 3 against 7 gives -4, so 3 comes first.
	 */
	public final int p_Compare2(int t_lhs,int t_rhs) {
		return t_lhs-t_rhs;
	}
}
