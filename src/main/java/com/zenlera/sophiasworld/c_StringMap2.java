package com.zenlera.sophiasworld;

/**
 * Monkey StringMap that the code only creates: nothing is ever stored, so no tree is needed.
 */
class c_StringMap2 {
	public c_StringMap2() {
	}
	/**
	 * Returns this so the new map can be used in the same expression.
	 */
	public final c_StringMap2 m_StringMap_new() {
		return this;
	}
}
