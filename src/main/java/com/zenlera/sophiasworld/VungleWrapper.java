/*
 * Forwards init, pause and resume to the Vungle SDK, using the game's activity.
 */
package com.zenlera.sophiasworld;

import com.vungle.sdk.VunglePub;

class VungleWrapper{

	public static void Init( String app_id ){
		VunglePub.init( BBAndroidGame.AndroidGame().GetActivity(),app_id );
	}

	public static boolean ShowFullscreen(){
		boolean done;
		// The assignment sits inside the condition, so the return value records availability and
		// false means no advert was displayed.
		if( done=VunglePub.isVideoAvailable() ){
			VunglePub.displayAdvert();
		}
		return done;
	}

	public static void OnPause(){
		VunglePub.onPause();
	}

	public static void OnResume(){
		VunglePub.onResume();
	}
}
