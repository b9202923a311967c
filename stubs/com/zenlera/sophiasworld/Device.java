// Stand-in for the native Device module: language from the JVM's locale, clock time, alerts printed and answered by the host.
package com.zenlera.sophiasworld;

import java.util.Locale;

class Device{

	static AlertDelegate _delegate=null;
	static String[] _buttons=null;

	static String GetLanguage(){
		return Locale.getDefault().getLanguage();
	}
	/**
	 * Seconds since 1970.
	 */
	static int GetTimestamp(){
		return (int)(System.currentTimeMillis()/1000L);
	}
	/**
	 * Prints the alert with its numbered buttons and keeps it open until AnswerAlert.
	 */
	static void ShowAlertNative(String title,String message,String[] buttons,AlertDelegate delegate){
		StringBuilder line=new StringBuilder("Alert: "+title+" - "+message);
		for(int i=0;i<buttons.length;i++){
			line.append(" ["+i+"] "+buttons[i]);
		}
		bb_std_lang.print(line.toString());
		_delegate=delegate;
		_buttons=buttons;
	}
	/**
	 * The host's "answer N": the open alert is answered with button N and closed. Nothing happens
	 * when no alert is open or N is not one of its buttons.
	 */
	static void AnswerAlert(int button){
		if(_delegate==null || button<0 || button>=_buttons.length){
			return;
		}
		AlertDelegate delegate=_delegate;
		_delegate=null;
		delegate.Call(button,_buttons[button]);
	}
}
