package com.zenlera.sophiasworld;

/**
 * Keys and touches as the input device gathered them for this update. Touch i is key 384+i.
 */
class bb_input{
	/**
	 * Null until the delegate's StartGame sets it, so every query before that throws
	 * NullPointerException.
	 */
	static BBInputDevice g_device;
	public static int g_SetInputDevice(BBInputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_device.KeyDown(t_key);
	}
	public static int g_KeyHit(int t_key){
		return g_device.KeyHit(t_key);
	}
	public static int g_GetChar(){
		return g_device.GetChar();
	}
	public static float g_TouchX(int t_index){
		return g_device.TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.TouchY(t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.KeyDown(384+t_index);
	}
	/**
	 * Touch hits and key hits share one table, so key codes from 384 up belong to touches.
	 */
	public static int g_TouchHit(int t_index){
		return g_device.KeyHit(384+t_index);
	}
}
