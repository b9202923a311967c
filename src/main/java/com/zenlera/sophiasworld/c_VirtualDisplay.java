/*
 * Maps a fixed virtual resolution onto the device screen. p_AutoFit stretches each axis
 * independently, while p_AutoFitAndKeepRatio uses one zoom and centres the picture with offsets.
 * p_OnPreRender pushes the offset, scale and rotation transform and, unless overscan is on,
 * scissors drawing to the virtual area. p_OnPostRender restores the full-screen scissor and pops
 * the transform, so the two calls must be paired. p_TranslateX/Y map device coordinates back to
 * virtual ones.
 */
package com.zenlera.sophiasworld;

class c_VirtualDisplay implements c_IOnPreRender,c_IOnPostRender{
	float m_virtualWidth;
	float m_virtualHeight;
	float m_zoomX;
	float m_zoomY;
	float m_rotation;
	boolean m_overscan;
	/**
	 * The offsets stay 0 until one of the fit methods sets them.
	 */
	float m_offsetX;
	float m_offsetY;
	public final c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height){
		m_zoomX=1.0f;
		m_zoomY=1.0f;
		m_rotation=0.0f;
		m_virtualWidth=(float)t_width;
		m_virtualHeight=(float)t_height;
		m_overscan=false;
		return this;
	}
	public final void p_AutoFitAndKeepRatio(boolean t_overlap){
		float t_dRatio=(float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth();
		float t_vRatio=m_virtualHeight/m_virtualWidth;
		// A taller device fits the width and bars top and bottom; for example, virtual 480x320 on
		// an 800x800 device gives zoom 800/480≈1.667 and offsetY (800-533.3)/2≈133.3. t_overlap
		// forces a height fit instead, which can make the picture wider than the device, giving a
		// negative offsetX.
		if(t_dRatio>t_vRatio && !t_overlap){
			m_zoomX=(float)bb_app.g_DeviceWidth()/m_virtualWidth;
			m_zoomY=m_zoomX;
			m_offsetX=0.0f;
			m_offsetY=((float)bb_app.g_DeviceHeight()-m_virtualHeight*m_zoomX)/2.0f;
		}else{
			m_zoomX=(float)bb_app.g_DeviceHeight()/m_virtualHeight;
			m_zoomY=m_zoomX;
			m_offsetX=((float)bb_app.g_DeviceWidth()-m_virtualWidth*m_zoomX)/2.0f;
			m_offsetY=0.0f;
		}
	}
	public final void p_AutoFit(){
		m_zoomX=(float)bb_app.g_DeviceWidth()/m_virtualWidth;
		m_zoomY=(float)bb_app.g_DeviceHeight()/m_virtualHeight;
		m_offsetX=0.0f;
		m_offsetY=0.0f;
	}
	public final float p_TranslateX(float t_x){
		// Undoes the offset and the zoom only; m_rotation is not taken into account.
		return (t_x-m_offsetX)/m_zoomX;
	}
	public final float p_TranslateY(float t_y){
		return (t_y-m_offsetY)/m_zoomY;
	}
	public final void p_PushMatrix(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_offsetX,m_offsetY);
		bb_graphics.g_Scale(m_zoomX,m_zoomY);
		// The translate, rotate and translate-back steps rotate the picture about the virtual
		// centre rather than the origin.
		bb_graphics.g_Translate(m_virtualWidth/2.0f,m_virtualHeight/2.0f);
		bb_graphics.g_Rotate(m_rotation);
		bb_graphics.g_Translate(-m_virtualWidth/2.0f,-m_virtualHeight/2.0f);
	}
	public final void p_OnPreRender(){
		p_PushMatrix();
		if(!m_overscan){
			bb_graphics.g_SetScissor(m_offsetX,m_offsetY,m_virtualWidth*m_zoomX,m_virtualHeight*m_zoomY);
		}
	}
	public final void p_PopMatrix(){
		bb_graphics.g_PopMatrix();
	}
	public final void p_OnPostRender(){
		if(!m_overscan){
			// Resets the scissor to the whole device so that later drawing is not clipped.
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		}
		p_PopMatrix();
	}
}
