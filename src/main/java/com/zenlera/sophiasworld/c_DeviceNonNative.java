/*
 * Shows a native alert, with the callback wrapped in an alert delegate bridge.
 */
package com.zenlera.sophiasworld;

abstract class c_DeviceNonNative{
	public static void m_ShowAlert(String t_title,String t_message,String[] t_buttons,c_AlertCallback t_callback){
		Device.ShowAlertNative(t_title,t_message,t_buttons,(new c_AlertDelegateBridge().m_AlertDelegateBridge_new2(t_callback)));
	}
}
