package com.zenlera.sophiasworld;

/**
 * Linear congruential generator: the same seed gives the same numbers.
 */
class bb_random{
	static int g_Seed;
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223|0;
		// Bits 8..31 of the seed over 2^24 give a value from 0 up to, but never reaching, 1.
		return (float)(g_Seed>>8&16777215)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd()*(t_high-t_low)+t_low;
	}
}
