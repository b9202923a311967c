/*
 * Exposes a static hook taking a drawing surface and a filtering flag.
 */
package com.zenlera.sophiasworld;

class ImageUtilNative{
	
	public static void EnableFilter( gxtkSurface surf,boolean flag ){
	}
	
}
