package com.zenlera.sophiasworld;

/**
 * Block that yields up to three coins, one per hit, then turns into a spent block.
 */
class c_CoinBlock implements c_SpecialTile
{
	float m_x=0f;
	float m_y=0f;
	float m_mx=0f;
	float m_my=0f;
	c_Tileset m_tileset=null;
	c_Player m_player=null;
	c_MapLayer m_mapLayer=null;
	
	int m_coinCount=0;
	float m_startY=0f;
	
	//0 = close, 1 = open, 2 = disabled
	int m_state=0;
	float m_oy=0f;
	float m_alpha=1.0f;
	
	// =================
	public final c_CoinBlock m_CoinBlock_new(float t_x, float t_y,c_Tileset  t_tileset,c_Player t_player,c_MapLayer t_mapLayer)
	{
		m_x = t_x;
	    m_y = t_y;
	    // Tile coordinates, used to swap the map tile.
	    m_mx = t_x / t_tileset.m_tileWidth;
	    m_my = t_y / t_tileset.m_tileHeight;
	    m_tileset = t_tileset;
	    m_player=t_player;
	    m_mapLayer=t_mapLayer;
	    m_coinCount=3;
	    m_startY=t_y;
	    return this;
	}
	
	// =================
    public final c_CoinBlock m_CoinBlock_new2()
	{
		return this;
	}
    
    
    // =================
	public final void p_Collect()
	{
		// only allow collection while
		// still enabled (state<2) and
		// coins are left (count>0)
		if (m_state<2 && m_coinCount>0)
		{
			m_state=1;
			
			// Clears the map tile while the block is drawn as an animated sprite instead.
			m_mapLayer.p_SetTile((int)m_mx,(int)m_my,0);
			m_oy=40f;
			m_y=m_startY-35f;
			
			//collect coin
			m_player.m_coins++;
			//reduce count
			m_coinCount--;
			m_alpha=1.0f;
			
			c_SSoundManager.m_Play(4);
		}
	}
	
	//*********** public methods *****************************
	
	@Override public final void p_Render2(float t_offsetX, float t_offsetY) 
	{
		// if closed, simply return
		if (m_state == 0) return;
			
		float t_cy;
		int t_frame;
		
		//get the absolute position
		int t_tx=((int)(m_x-t_offsetX));
		int t_ty=((int)(m_y-t_offsetY));
		
		// determine the y position of the revealed coin
		t_cy=m_my * m_tileset.m_tileHeight - t_offsetY - m_oy;

		// only draw the coin if in view port (ty = real, cy = desired)
		if(t_tx>-m_tileset.m_tileWidth && t_cy>-m_tileset.m_tileHeight && t_tx<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth && t_cy<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight)
		{
			
			
			// only draw the coin, when they animating
			if (m_state==1)
			{
				// Tile 7 is the spent block and tile 6 is the filled block; the coin itself uses
				// tile 16.
				t_frame = 7; // last frame of coinblock
				if (m_coinCount>0) t_frame=6; // filled coin block
				
				// draw the coin block
				bb_graphics.g_DrawImage(m_tileset.m_tiles,t_tx,t_cy,t_frame- m_tileset.m_firstGID);
							
				// draw the coin
				bb_graphics.g_SetAlpha(m_alpha);
				bb_graphics.g_DrawImage(m_tileset.m_tiles,t_tx,t_ty,16-m_tileset.m_firstGID);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}

	}

	@Override public final void p_Update() 
	{
		// only animate if needed
		if (m_state != 1) return;
 
		// slide the coin out and fade
		m_oy-=3f;
		if (m_oy<0) m_oy=0f;
		m_y-=4;
		m_alpha-=0.02f;
		
		// Alpha reaches 0 after 50 updates, long after m_oy reaches 0 after 14.
		if (m_oy<=0f &&  m_alpha<=0f)
		{
			if (m_coinCount>0)
			{
				// enable
				m_alpha=1f;
				m_mapLayer.p_SetTile((int)m_mx, (int)m_my, 6);
				m_oy=0f;
				m_y=m_startY;
				// Back to closed, so the block can be hit again.
				m_state=0;
			}
			else
			{
				// disable
				m_mapLayer.p_SetTile((int)m_mx, (int)m_my, 7);
				m_oy=0f;
				// m_alpha stays at or below 0 here, so p_IsDestroyed becomes true only if it goes
				// below 0.
				m_state=2;
			}
		}			
	
		// add the bounding box
		m_player.m_level.m_blockLayer.p_AddBox((int)m_x,(int)m_startY,m_tileset.m_tileWidth,m_tileset.m_tileHeight,null);	
		m_player.m_level.m_groundLayer.p_AddBox((int)m_x,(int)m_startY,m_tileset.m_tileWidth,2,null);
	}
	@Override public final boolean p_IsDestroyed() 
	{
		return (m_alpha<0f);			
	}
}
