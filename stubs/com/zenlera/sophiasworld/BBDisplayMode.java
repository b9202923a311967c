// Stand-in for the engine's display mode record (BBDisplayMode).
package com.zenlera.sophiasworld;

class BBDisplayMode{
	int width;
	int height;
	BBDisplayMode(int t_width,int t_height){
		width=t_width;
		height=t_height;
	}
}
