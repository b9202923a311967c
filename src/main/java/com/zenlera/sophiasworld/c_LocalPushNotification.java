package com.zenlera.sophiasworld;

class c_LocalPushNotification{
	// The game never schedules a notification, so there is nothing to clear and no badge to reset.
	public static void m_ClearAllNotifications(){
	}
	/**
	 * Empty body, so any call has no effect.
	 */
	public static void m_ResetApplicationBadge(){
	}
}
