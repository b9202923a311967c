/*
 * A scene-graph node that draws a texture with its position, rotation, zoom, alpha, colour and
 * blend, then draws its renderable children inside the same pushed matrix, so children are placed
 * and scaled relative to it. Every constructor ends in p_Init, which resets the transform and tint
 * and centres the texture handle, so rotation and scaling pivot on the middle. With m_fill set the
 * texture is tiled over the virtual display instead of drawn once.
 */
package com.zenlera.sophiasworld;

class c_Sprite extends c_BaseNode implements c_Renderable{
	public c_Sprite(){
	}

	c_Image m_texture = null;
	
	c_Vector2D m_zoom = null;
	
	c_Vector2D m_position = null;

	String m_filename = "";
	
	float m_alpha = .0f;
	
	c_Color m_color = null;
	float m_rotation = .0f;
	float m_frame = .0f;
	boolean m_visible = false;
	
	int m_blend = 0;
	
	boolean m_subPixelRendering = false;
	
	boolean m_fill = false;
	
	public final c_Sprite m_Sprite_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_BaseNode_new();
		m_filename = t_path;
		m_texture = bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1);
		if(m_texture==null){
			// A missing image raises an error here, while m_Sprite_new2 only prints and carries on
			// with a null texture.
			bb_std_lang.error("Image not found: "+t_path);
		}
		p_Init();
		return this;
	}
	
	public final c_Sprite m_Sprite_new2(String t_path){
		super.m_BaseNode_new();
		m_filename = t_path;
		m_texture = bb_graphics.g_LoadImage(t_path,1,1);
		if(m_texture==null){
			bb_std_lang.print("Image not found" +t_path);
		}
		p_Init();
		return this;
	}
	
	public final c_Sprite m_Sprite_new3(c_Image t_img){
		super.m_BaseNode_new();
		m_texture = t_img;
		p_Init();
		return this;
	}
	
	public final c_Sprite m_Sprite_new4(){
		super.m_BaseNode_new();
		p_Init();
		return this;
	}

	/**
	 * Sums the positions of all ancestors that are c_Sprite, recursing up until a parent is not
	 * one; the sprite's own position is left out. E.g. a parent at (10,5) under a root sprite at
	 * (100,0) gives (110,5).
	 */
	public final float[] p_GetOffsetPosition(){
		c_Sprite t_p = bb_std_lang.as(c_Sprite.class,p_GetParent());
		float t_x = 0.0f;
		float t_y = 0.0f;
		if(t_p!=null){
			float[] t_absPoint = t_p.p_GetOffsetPosition();
			t_x += t_absPoint[0]+t_p.m_position.m_x;
			t_y += t_absPoint[1]+t_p.m_position.m_y;
		}
		return new float[]{t_x,t_y};
	}
	
	public final void p_OnRender(){
		if(!m_visible){
			return;
		}			
		bb_graphics.g_PushMatrix();
		bb_graphics.g_SetAlpha(m_alpha);
		// The previous blend is saved so it can be restored after the children draw.
		int t_oldBlend = bb_graphics.g_GetBlend();
		bb_graphics.g_SetBlend(m_blend);
		m_color.p_Set3();
		if(m_texture!=null){
			// Without sub-pixel rendering the position is truncated to whole pixels before
			// translating, e.g. 10.7 draws at 10.
			if(m_subPixelRendering==true){
				bb_graphics.g_Translate(m_position.m_x,m_position.m_y);
				bb_graphics.g_Rotate(m_rotation);
				bb_graphics.g_Scale(m_zoom.m_x,m_zoom.m_y);
			}else{
				bb_graphics.g_Translate((int)m_position.m_x,(int)m_position.m_y);
				bb_graphics.g_Rotate(m_rotation);
				bb_graphics.g_Scale(m_zoom.m_x,m_zoom.m_y);
			}
			if(m_fill){
				// Tiles column by column: y steps down one texture height until past the virtual
				// height plus half a texture, then resets and x steps one width right, stopping
				// past the width bound. Coordinates are taken relative to the translated origin;
				// e.g. position 0, width 800, texture 100 wide draws columns at 0 through 800, as
				// 900 exceeds 850.
				float t_sx = m_position.m_x;
				float t_sy = m_position.m_y;
				
				float t_ex = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth+m_texture.p_Width()/2;
				float t_ey = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight+m_texture.p_Height()/2;
				
				while(true){
					bb_graphics.g_DrawImage(m_texture,t_sx-m_position.m_x,t_sy-m_position.m_y,(int)m_frame);
					t_sy+=(float)m_texture.p_Height();
					if(t_sy>t_ey){
						t_sy=m_position.m_y;
						t_sx+=(float)m_texture.p_Width();
						if(t_sx>t_ex){
							break;
						}
					}
				}
			}else{
				bb_graphics.g_DrawImage(m_texture,0.0f,0.0f,(int)m_frame);
			}
		}
		
		// Children draw after this sprite and inside its matrix, inheriting its translation,
		// rotation and scale; children that are not c_Renderable are skipped.
		c_Enumerator14 t_=this.m_childs.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_BaseNode t_s=t_.p_NextObject();
			if(bb_std_lang.as(c_Renderable.class,t_s) != null){
				bb_std_lang.as(c_Renderable.class,t_s).p_OnRender();
			}
		}
		// Alpha and colour are reset to defaults rather than prior values, while blend is
		// restored, before the matrix is popped.
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetBlend(t_oldBlend);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PopMatrix();
	}

	public final void p_Init(){
		m_alpha = 1.0f;
		m_color = new c_Color().m_Color_new(255,255,255);
		m_rotation = 0.0f;
		m_zoom = new c_Vector2D().m_Vector2D_new(1.0f,1.0f);
		m_position = c_Vector2D.m_Zero();
		m_frame = 0.0f;
		if(m_texture==null){
			bb_std_lang.print("Image not found!");
		}
		if(m_texture!=null){
			// Handle at half size with integer division centres draws on the position; e.g. a
			// 65-wide image gets handle 32.
			m_texture.p_SetHandle((float)(m_texture.p_Width()/2),(float)(m_texture.p_Height()/2));
		}
		m_visible = true;
	}
	
	public final void p_SetWidthInPixel(float t_width){
		if(m_texture!=null){
			// Zoom is a ratio to the texture size: a 64-pixel texture set to 128 pixels gets zoom
			// 2; with no texture nothing changes.
			m_zoom.m_x=t_width/(float)m_texture.p_Width();
		}
	}

	public final void p_SetHeightInPixel(float t_height){
		if(m_texture!=null){
			m_zoom.m_y=t_height/(float)m_texture.p_Height();
		}
	}
}
