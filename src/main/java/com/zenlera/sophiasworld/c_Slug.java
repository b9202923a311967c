/*
 * Runs an enemy that walks left or right, turning at blocks and at ledge edges, and acts as a
 * trampoline. Each active update registers a body box in the enemy layer and a thin top strip,
 * owned by this slug, in the trampoline layer. p_OnJump starts a 500-update countdown during which
 * it neither moves nor registers boxes. Nothing updates or draws while out of view.
 */
package com.zenlera.sophiasworld;

class c_Slug extends c_Enemy implements c_Trampoline{
	public c_Slug(){
		super();
	}

	static c_Image m_img;
	
	public c_Image p_GetImage(){
		return m_img;
	}
	
	int m_insideSlughouse = 0;
	c_CollisionLayer m_enemyLayer = null;
	c_CollisionLayer m_groundLayer = null;
	c_CollisionLayer m_trampolineLayer = null;
	c_CollisionLayer m_blockLayer = null;
	float m_dx = -1.0f;
	boolean m_directionChanged = false;
	
	public final c_Slug m_Slug_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		// E.g. an image 120 high on 64-high tiles raises y by 53.
		m_y -= (float) (p_GetImage().p_Height()-t_tiledMap.m_tileHeight-3);
		m_frame = 2.0f;
		m_insideSlughouse = 0;
		return this;
	}

	public final c_Slug m_Slug_new2(){
		super.m_Enemy_new2();
		return this;
	}

	public final void p_OnJump(){
		m_insideSlughouse = 500;
		c_SSoundManager.m_Play(7);
	}

	public final void p_Render2(float t_offsetX,float t_offsetY){
		if(p_IsInView()){
			if(m_dx>0.0f){
				bb_graphics.g_DrawImage(p_GetImage(),m_x-t_offsetX,m_y-t_offsetY,(int)m_frame);
			}else{
				bb_graphics.g_DrawImage2(p_GetImage(),m_x-t_offsetX+(float)p_GetImage().p_Width(),m_y-t_offsetY,0.0f,-1.0f,1.0f,(int)m_frame);
			}
		}
	}

	public void p_Update(){
		if(p_IsInView()){
			if(m_insideSlughouse>0){
				m_insideSlughouse-=1;
				
				
				m_frame = 2.0f;
				if(m_insideSlughouse<120){
					// In the last 120 updates the frame blinks between 2 and 1 every 4 updates;
					// 119/4 = 29 is odd, giving frame 1.
					m_frame = (float)(2-(m_insideSlughouse/4)%2);
				}		
			}else{
				c_Rect2 r = new c_Rect2().m_Rect_new((int)(m_x+35.0f),(int)(m_y+62.0f),60,45);
				boolean checkLedge=true;
				int contacts = 0;
				c_CollisionObject box = m_blockLayer.p_IntersectRect(r.m_x,r.m_y+10,r.m_w,r.m_h-10);
				if(box!=null){
					contacts +=1;
					// Turn only once per contact; the flag clears only after an update with no
					// block hit and no missing ledge, so the slug does not flip on every frame
					// while still touching.
					if(!m_directionChanged){
						m_dx= -m_dx;
						checkLedge = false;
						m_directionChanged=true;
					}
				}
				
				if(checkLedge){
					// A 1-pixel column at the leading edge; no ground there means a ledge ahead.
					if(m_dx>0.0f){
						box = m_groundLayer.p_IntersectRect(r.m_x+r.m_w,r.m_y+10,1,r.m_h);
					}else{
						box = m_groundLayer.p_IntersectRect(r.m_x,r.m_y+10,1,r.m_h);
					}
					if(box==null){
						contacts +=1;
						if(!m_directionChanged){
							m_directionChanged=true;
							m_dx= -m_dx;
						}
					}
				}
				if(contacts==0){
					m_directionChanged = false;
				}
				m_x+=m_dx;
				// The walk frame rises 0.01 per update and drops back by a random 1.1 to 1.5 on
				// reaching 2.
				m_frame+=0.01f;
				if(m_frame>=2.0f){
					m_frame -= bb_random.g_Rnd2(1.1f,1.5f);
				}
				m_enemyLayer.p_AddBox(r.m_x,r.m_y+10,r.m_w,r.m_h-10,null);
				m_trampolineLayer.p_AddBox(r.m_x-5,r.m_y-2,r.m_w+10,2,this);
			}
		}
	}
}
