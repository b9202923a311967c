/*
 * Tiles one image across the virtual display width and shifts it left by m_scrollSpeed on each
 * update, giving an endlessly scrolling strip at height m_y plus m_offsetY.
 */
package com.zenlera.sophiasworld;

class c_ScrollImage extends c_GameObject implements c_IUpdateable, c_IRenderable{
	public c_ScrollImage(){
		super();
	}

	float m_scrollSpeed = .0f;
	
	float m_y = .0f;
	
	c_Image m_img = null;

	public final c_ScrollImage m_ScrollImage_new(){
		super.m_GameObject_new();
		return this;
	}
	
	float m_offsetY = .0f;
	float m_offsetX = .0f;
	
	public final void p_OnUpdate(){
		 m_offsetX -= m_scrollSpeed;
	}
	
	public final void p_OnRender(){
		// Wrap the offset into one image width, then step left until x is at most 0 so the first
		// copy covers the left edge; e.g. width 100 and offset -250 give -50.
		float x = m_offsetX%m_img.p_Width();
			
		while ( x > 0){
			x-= (float) m_img.p_Width();
		}
		while (x < c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth){	
			bb_graphics.g_DrawImage(m_img,x,m_y+m_offsetY, 0);
			x+=(float) m_img.p_Width();
		}	
	}
}
