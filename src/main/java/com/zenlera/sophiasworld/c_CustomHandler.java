package com.zenlera.sophiasworld;

/** 
 * <p>Handler interface for custom events.</p>
 **/
interface c_CustomHandler extends c_EventHandler
{
	/**
	 * Receives custom events, the only callback this handler declares.
	 */
	void p_OnCustomEvent(c_Event t_evt);
}
