package com.zenlera.sophiasworld;

/**
 * Monkey StringMap<PaymentProduct> (the products of c_PaymentService): keys in String order.
 */
class c_StringMap10 extends c_Map11 {
	public c_StringMap10() {
	}
	public final c_StringMap10 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	/**
	 * Keys order by String.compareTo: case-sensitive, by UTF-16 code units.
	 */
	public final int p_Compare(String t_lhs,String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}
}
