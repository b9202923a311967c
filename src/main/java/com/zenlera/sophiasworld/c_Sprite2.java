/*
 * A standalone sprite holding an image and its drawing state (position, scale, rotation, alpha,
 * frame, tint), with touch tests against a hitbox scaled about the image centre. p_Render applies
 * alpha and colour, draws the current frame and then resets them. p_TouchHit2 tries touch indices
 * 0 to 31 and records the first that hits.
 */
package com.zenlera.sophiasworld;

class c_Sprite2{
	public c_Sprite2(){
	}

	c_Image m_img = null;
	float m_alpha = .0f;
	float m_scaleX = .0f;
	float m_scaleY = .0f;
	
	float m_x = .0f;
	
	float m_y = .0f;
	
	float m_frame = .0f;
	
	float m_rotation = .0f;
	
	/**
	 * Fraction of the image size used for hit tests; 1 uses the full image.
	 */
	float m_hitboxFactor = 1.0f;
	
	int m_lastHit = 0;
	
	int m_r = 255;
	
	int m_g = 255;
	
	int m_b = 255;
	
	static int m_lastId = 0;
	
	/**
	 * A number unique to each sprite, in creation order; c_SpriteTweenMap orders its keys by it.
	 */
	int m_id = ++m_lastId;

	public final c_Sprite2 m_Sprite_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		m_img = bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1);
		p_Init();
		return this;
	}

	public final c_Sprite2 m_Sprite_new2(String t_path,int t_frames){
		m_img = bb_graphics.g_LoadImage(t_path,t_frames,1);
		p_Init();
		return this;
	}

	public final c_Sprite2 m_Sprite_new3(c_Image t_img){
		m_img = t_img;
		// An image passed in need not have the mid-handle flag, so its handle is centred here.
		m_img.p_SetHandle((float)(t_img.p_Width()/2),(float)(t_img.p_Height()/2));
		p_Init();
		return this;
	}

	public final c_Sprite2 m_Sprite_new4(){
		p_Init();
		return this;
	}

	public final void p_Init(){
		m_alpha = 1.0f;
		m_scaleX = 1.0f;
		m_scaleY = 1.0f;
		if(m_img==null){
			bb_std_lang.error("Image not found!");
		}
	}

	/**
	 * p_Render and p_IsMouseOver dereference m_img, so they must not run after this.
	 */
	public final void p_Discard(){
		if(m_img!=null){
			m_img.p_Discard();
			m_img=null;
		}
	}

	public final boolean p_IsMouseOver(int t_m){
		// Subtracting the handle gives the image's top-left corner; the hitbox is then shrunk and
		// recentred, e.g. width 100 with factor 0.5 gives w = 50 and moves the left edge in by 25.
		// Edges are exclusive.
		int t_sx=(int)(m_x-m_img.p_HandleX());
		int t_sy=(int)(m_y-m_img.p_HandleY());
		int t_mx=c_Application.m_GetInstance_2().p_VirtualMouseX(t_m);
		int t_my=c_Application.m_GetInstance_2().p_VirtualMouseY(t_m);
		int t_w=(int)((float)m_img.p_Width()*m_hitboxFactor);
		int t_h=(int)((float)m_img.p_Height()*m_hitboxFactor);
		t_sx+=(m_img.p_Width()-t_w)/2;
		t_sy+=(m_img.p_Height()-t_h)/2;
		return t_mx>t_sx && t_mx<t_sx+t_w && t_my>t_sy && t_my<t_sy+t_h;
	}

	public final boolean p_TouchHit2(){
		int t_i=0;
		while(t_i<=31){
			// The first index that is both over the sprite and reports a hit wins and is stored in
			// m_lastHit.
			if(p_IsMouseOver(t_i) && bb_input.g_TouchHit(t_i)!=0){
				m_lastHit=t_i;
				return true;
			}
			t_i+=1;
		}
		return false;
	}

	public void p_Render(){
		int t_currentFrame = 0;
		if(m_alpha!=1.0f){
			bb_graphics.g_SetAlpha(m_alpha);
		}
		bb_graphics.g_SetColor((float)m_r,(float)m_g,(float)m_b);
		if(m_img.p_Frames()==1){
			t_currentFrame=0;
		}else{
			// The frame wraps by the frame count, e.g. m_frame 7.5 with 4 frames draws frame 3.
			t_currentFrame=(int)(m_frame%m_img.p_Frames());
		}
		bb_graphics.g_DrawImage2(m_img,m_x,m_y,m_rotation,m_scaleX,m_scaleY,t_currentFrame);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_alpha!=1.0f){
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
}
