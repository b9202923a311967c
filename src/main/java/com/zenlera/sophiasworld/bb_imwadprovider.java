package com.zenlera.sophiasworld;

class bb_imwadprovider{
	// Hidden strings are not decoded here: this gives "", and ads.ini's settings name the ad server.
	public static String g_dc2(int[] t_data){
		// The argument is never read, so every call gives the same result.
		return "";
	}
}
