/*
 * Draws one image on each render call, blending its alpha and scale from the start values toward
 * the destination values over m_time frames.
 */
package com.zenlera.sophiasworld;

class c_ImageTweenComponent extends c_GameObject implements c_IRenderable{
	c_Image m_img=null;
	float m_x=.0f;
	float m_y=.0f;
	float m_time=1.0f;
	float m_scaleDest=1.0f;
	float m_alphaDest=1.0f;
	float m_frame=.0f;
	float m_alpha=1.0f;
	float m_scale=1.0f;
	public final c_ImageTweenComponent m_ImageTweenComponent_new(){
		super.m_GameObject_new();
		return this;
	}
	public final void p_OnRender(){
		// The frame counter advances before the percent is computed, so with m_time 4 the first
		// draw is already a quarter of the way along.
		m_frame+=1.0f;
		float t_scale=1.0f;
		float t_alpha=m_alpha;
		// When m_time is zero or less, no blending happens and the image is drawn at m_alpha with
		// scale 1, not m_scale.
		if(m_time>0.0f){
			float t_percent=m_frame/m_time;
			if(t_percent<0.0f){
				t_percent=0.0f;
			}
			if(t_percent>1.0f){
				t_percent=1.0f;
			}
			t_alpha=t_alpha*(1.0f-t_percent)+m_alphaDest*t_percent;
			t_scale=m_scale*(1.0f-t_percent)+m_scaleDest*t_percent;
		}
		bb_graphics.g_SetAlpha(t_alpha);
		bb_graphics.g_DrawImage2(m_img,m_x,m_y,0.0f,t_scale,t_scale,0);
		// Resetting alpha keeps later draws opaque.
		bb_graphics.g_SetAlpha(1.0f);
	}
}
