// Stand-in for the engine's Android game (BBAndroidGame): no activity; an opened link is printed.
package com.zenlera.sophiasworld;

class BBAndroidGame extends BBGame{
	static BBAndroidGame AndroidGame(){
		return (BBAndroidGame)_game;
	}
	Object GetActivity(){
		return null;
	}
	/**
	 * Only printed; on Android the link opens in a browser.
	 */
	void OpenUrl(String t_url){
		System.out.println("OpenUrl: "+t_url);
	}
}
