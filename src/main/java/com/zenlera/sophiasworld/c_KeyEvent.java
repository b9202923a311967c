package com.zenlera.sophiasworld;

/**
 * The key event handed to key listeners; a listener sets m_consumed to stop it going further.
 */
class c_KeyEvent{
	int m_charCode=0;
	boolean m_consumed=false;
	/**
	 * Until p_InitWithCharCode runs, m_charCode is 0 and m_consumed is false.
	 */
	public final c_KeyEvent m_KeyEvent_new(){
		return this;
	}
	/**
	 * The one event object is reused for every key, so this also clears m_consumed.
	 */
	public final void p_InitWithCharCode(int t_charCode){
		m_charCode=t_charCode;
		m_consumed=false;
	}
}
