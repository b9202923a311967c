/*
 * Acts as a solid block until DestroyIt is called, then breaks into ten fading particles. m_state
 * moves from 0 (solid) to 1 (particles) to 2 (destroyed). Update adds collision boxes to the
 * level's block and ground layers only in state 0, and Render draws either the tile or the
 * particles according to the state. IsDestroyed turns true once every particle's alpha has reached
 * zero.
 */
package com.zenlera.sophiasworld;

class c_DestroyableBlock implements c_SpecialTile{
	float m_x=.0f;
	float m_y=.0f;
	c_Tileset m_tileset=null;
	c_Player m_player=null;
	/**
	 * The constructor creates all ten particles at the block's centre.
	 */
	c_BlockParticle[] m_blockParticles=new c_BlockParticle[10];
	int m_state=0;
	public final c_DestroyableBlock m_DestroyableBlock_new(float t_x,float t_y,c_Tileset t_tileset,c_Player t_player){
		m_x=t_x;
		m_y=t_y;
		m_tileset=t_tileset;
		m_player=t_player;
		for(int t_i=0;t_i<=bb_std_lang.length(m_blockParticles)-1;t_i=t_i+1){
			m_blockParticles[t_i]=(new c_BlockParticle().m_BlockParticle_new(t_tileset.m_tileWidth/2+t_x,t_tileset.m_tileHeight/2+t_y));
		}
		return this;
	}
	public final c_DestroyableBlock m_DestroyableBlock_new2(){
		return this;
	}
	/**
	 * Only the first call, made in state 0, has any effect.
	 */
	public final void p_DestroyIt(){
		if(m_state==0){
			m_state=1;
		}
	}
	public final void p_Render2(float t_offsetX,float t_offsetY){
		// Screen position is world position minus the camera offset, truncated to int.
		int t_tx=(int)(m_x-t_offsetX);
		int t_ty=(int)(m_y-t_offsetY);
		if(m_state==1){
			p_RenderBlockParticles(t_offsetX,t_offsetY);
		}else{
			// Skips the tile only when it lies fully off the virtual display; e.g. with 16-pixel
			// tiles, tx -16 is culled and -15 is drawn.
			if(t_tx>-m_tileset.m_tileWidth && t_ty>-m_tileset.m_tileHeight && t_tx<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth && t_ty<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight){
				bb_graphics.g_DrawImage(m_tileset.m_tiles,(float)(t_tx),(float)(t_ty),18-m_tileset.m_firstGID);
			}
		}
	}
	public final void p_Update(){
		if(m_state==0){
			m_player.m_level.m_blockLayer.p_AddBox((int)(m_x),(int)(m_y),m_tileset.m_tileWidth,m_tileset.m_tileHeight,null);
			// A 2-pixel-high box along the block's top goes into the ground layer, beside the full
			// box in the block layer.
			m_player.m_level.m_groundLayer.p_AddBox((int)(m_x),(int)(m_y),m_tileset.m_tileWidth,2,null);
		}else{
			if(m_state==1){
				p_UpdateBlockParticles();
			}
		}
	}
	public final void p_RenderBlockParticles(float t_offsetX,float t_offsetY){
		// Moving the handle to the tile centre makes particles rotate and scale about their
		// centre. Resetting it afterwards keeps other draws of the shared tile image unshifted.
		m_tileset.m_tiles.p_SetHandle((float)(m_tileset.m_tileWidth/2),(float)(m_tileset.m_tileHeight/2));
		for(int t_i=0;t_i<=bb_std_lang.length(m_blockParticles)-1;t_i=t_i+1){
			bb_graphics.g_SetAlpha(m_blockParticles[t_i].m_alpha);
			float t_tx=m_blockParticles[t_i].m_x-t_offsetX;
			float t_ty=m_blockParticles[t_i].m_y-t_offsetY;
			bb_graphics.g_DrawImage2(m_tileset.m_tiles,t_tx,t_ty,m_blockParticles[t_i].m_rot,m_blockParticles[t_i].m_size,m_blockParticles[t_i].m_size,18-m_tileset.m_firstGID);
		}
		m_tileset.m_tiles.p_SetHandle(.0f,.0f);
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final void p_UpdateBlockParticles(){
		// Stays true only if every particle's alpha is at or below zero.
		boolean t_removeBlock=true;
		for(int t_i=0;t_i<=bb_std_lang.length(m_blockParticles)-1;t_i=t_i+1){
			m_blockParticles[t_i].p_Update();
			if(m_blockParticles[t_i].m_alpha>.0f){
				t_removeBlock=false;
			}
		}
		if(t_removeBlock){
			m_state=2;
		}
	}
	public final boolean p_IsDestroyed(){
		return m_state==2;
	}
}
