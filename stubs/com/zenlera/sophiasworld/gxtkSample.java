// Stand-in for the engine's sound sample (gxtkSample): only the file it was loaded from.
package com.zenlera.sophiasworld;

class gxtkSample{
	String path;
	gxtkSample(String t_path){
		path=t_path;
	}
}
