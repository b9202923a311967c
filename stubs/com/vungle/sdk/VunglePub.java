// Stand-in for the Vungle video ad SDK (com.vungle.sdk.VunglePub): keeps what it is asked and shows no real ad.
package com.vungle.sdk;

public class VunglePub{

	public static String appId=null;
	public static boolean paused=false;

	/**
	 * The activity is not needed here.
	 */
	public static void init(Object activity,String appId){
		VunglePub.appId=appId;
	}
	/**
	 * A video is ready as soon as the SDK was set up.
	 */
	public static boolean isVideoAvailable(){
		return appId!=null;
	}
	public static void displayAdvert(){
		System.out.println("Vungle: video ad shown");
	}
	public static void onPause(){
		paused=true;
	}
	public static void onResume(){
		paused=false;
	}
}
