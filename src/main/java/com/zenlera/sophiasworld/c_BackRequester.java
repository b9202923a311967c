/*
 * Building the requester with a game shows an exit alert with No and Yes buttons, and the
 * requester itself is the callback. Pressing button index 1 sets the game's m_leave flag; any
 * other answer changes nothing. m_BackRequester_new2 shows no alert at all.
 */
package com.zenlera.sophiasworld;

class c_BackRequester implements c_AlertCallback {

	c_SceneGame m_game;

	public c_BackRequester() {
		m_game = null;
	}
	
	public final c_BackRequester m_BackRequester_new(c_SceneGame g) {
		m_game = g;
		c_DeviceNonNative.m_ShowAlert("Exit Game?", "Are you sure you want to end this game?", new String[] {"No", "Yes"}, this);
		return this;
	}
	
	public final c_BackRequester m_BackRequester_new2() {
		return this;
	}
	
	@Override
	public final void p_OnAlertCallback(int buttonIndex, String label) {
		if (buttonIndex == 1) {
			m_game.m_leave = true;
		}
	}
	
}
