package com.zenlera.sophiasworld;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	int m_flags=0;
	float m_tx=.0f;
	float m_ty=.0f;
	public final c_Image m_Image_new(){
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return bb_std_lang.length(m_frames);
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
	/**
	 * A handle set by hand replaces the mid handle.
	 */
	public final void p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		// Clearing the value 1 drops the mid-handle flag that ApplyFlags checks.
		this.m_flags=this.m_flags&-2;
	}
	public final void p_Discard(){
		if(m_surface!=null){
			// A second call does nothing, since the surface is then null.
			m_surface.Discard();
			m_surface=null;
		}
	}
	public final void p_ApplyFlags(int t_iflags){
		m_flags=t_iflags;
		if((m_flags&1)!=0){
			// Example: a 64x32 frame gets the handle (32,16).
			p_SetHandle((float)(m_width)/2.0f,(float)(m_height)/2.0f);
		}
		// A single frame covering the whole surface is drawn without a source rectangle.
		if(bb_std_lang.length(m_frames)==1 && m_frames[0].m_x==0 && m_frames[0].m_y==0 && m_width==m_surface.Width() && m_height==m_surface.Height()){
			m_flags|=65536;
		}
	}
	/**
	 * Frames side by side across the whole surface.
	 */
	public final c_Image p_Init2(gxtkSurface t_surf,int t_nframes,int t_iflags){
		m_surface=t_surf;
		// This is integer division: a surface 100 wide with 3 frames gives frames 33 wide. A frame
		// count of 0 throws ArithmeticException.
		m_width=m_surface.Width()/t_nframes;
		m_height=m_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_i*m_width,0);
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
	/**
	 * Frames of the given size, left to right, then on to the next row.
	 */
	public final c_Image p_Init3(gxtkSurface t_surf,int t_iwidth,int t_iheight,int t_nframes,int t_iflags){
		m_surface=t_surf;
		m_width=t_iwidth;
		m_height=t_iheight;
		m_frames=new c_Frame[t_nframes];
		int t_ix=0;
		int t_iy=0;
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			// Example: 32x32 frames on a surface 100 wide fit three per row at x 0, 32 and 64. The
			// fourth goes to (0,32).
			if(t_ix+m_width>m_surface.Width()){
				t_ix=0;
				t_iy+=m_height;
			}
			// A frame wider than the surface or below its bottom calls error.
			if(t_ix+m_width>m_surface.Width() || t_iy+m_height>m_surface.Height()){
				bb_std_lang.error("Image frame outside surface");
			}
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_ix,t_iy);
			t_ix+=m_width;
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
}
