// Stand-in for the engine's image surface (gxtkSurface): a java.awt image.
package com.zenlera.sophiasworld;

import java.awt.image.BufferedImage;

class gxtkSurface{
	BufferedImage image;
	int Width(){
		return image.getWidth();
	}
	int Height(){
		return image.getHeight();
	}
	void Discard(){
		image=null;
	}
	void OnUnsafeLoadComplete(){
	}
}
