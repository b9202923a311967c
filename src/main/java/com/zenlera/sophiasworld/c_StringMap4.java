package com.zenlera.sophiasworld;

/**
 * Monkey StringMap that the code only creates: nothing is ever stored, so no tree is needed.
 */
class c_StringMap4 {
	public c_StringMap4() {
	}
	/**
	 * Returns this so creation and use fit in one expression.
	 */
	public final c_StringMap4 m_StringMap_new() {
		return this;
	}
}
