/*
 * Passes a URL to the Android game host, discarding any exception it throws.
 */
package com.zenlera.sophiasworld;

class Http{
	
	public static void OpenUrl( String url ){
		try{
			BBAndroidGame.AndroidGame().OpenUrl( url );
		}catch( Exception ex ){			
		}
	}
	
}
