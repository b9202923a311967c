/*
 * Game object that, on each render, draws its image at x,y with its rotation and scale, using
 * frame 0.
 */
package com.zenlera.sophiasworld;

class c_FixedImage extends c_GameObject implements c_IRenderable
{
	float m_x=0.0f;
	float m_y=0.0f;
	c_Image m_img=null;
	float m_scaleX=1.0f;
	float m_rot=0.0f;
	float m_scaleY=1.0f;
	public final c_FixedImage m_FixedImage_new(){
		super.m_GameObject_new();
		return this;
	}
	public final void p_OnRender(){
		bb_graphics.g_DrawImage2(this.m_img,this.m_x,this.m_y,this.m_rot,this.m_scaleX,this.m_scaleY,0);
	}
}
