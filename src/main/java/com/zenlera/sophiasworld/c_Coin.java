/*
 * A coin tile bobs in place until the player's box touches it. It then adds to the player's coin
 * count, plays a sound, and rises while fading, and p_IsDestroyed reports it finished once it is
 * fully transparent.
 */
package com.zenlera.sophiasworld;

class c_Coin implements c_SpecialTile
{
	float m_x=0;
	float m_y=0;
	float m_startY=0;
	c_Tileset m_tileset=null;
	c_Player m_player=null;
	float m_alpha=1.0f;
	boolean m_collected=false;
	
	//************** public methods **************
		
	public final c_Coin m_Coin_new(float t_x,float t_y,c_Tileset t_tileset,c_Player t_player)
	{
		m_x=t_x;
		m_y=t_y;
		m_startY=t_y;
		m_tileset=t_tileset;
		m_player=t_player;
		return this;
	}
	
	public final c_Coin m_Coin_new2()
	{
		return this;
	}
	
	//**************** public methods **************
	@Override public final void p_Render2(float t_offsetX, float t_offsetY) 
	{
		int t_tx=((int)(m_x-t_offsetX));
		int t_ty=((int)(m_y-t_offsetY));
		
		if(t_tx>-m_tileset.m_tileWidth && t_ty>-m_tileset.m_tileHeight && t_tx<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth && t_ty<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight)
		{
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_DrawImage(m_tileset.m_tiles,t_tx,t_ty,16-m_tileset.m_firstGID);
		}
	   bb_graphics.g_SetAlpha(1.0f);
	}

	@Override public final void p_Update() 
	{
		if(m_collected)
		{
			m_y-=5.0f;
			// At 0.03 per update, the coin vanishes after about 34 updates.
			m_alpha-=0.03f;
		}
		else
		{
			c_Rect2 t_box=m_player.m_playerBox;
			
			// Bobs 20 px above and below m_startY. The phase advances one degree per 5 ms, a full
			// cycle every 1800 ms, and is offset by x so neighbouring coins move out of step.
			m_y=m_startY + (float)Math.sin((m_x+bb_app.g_Millisecs()/5)*bb_std_lang.D2R) *20 ;
			
			// The 50x50 pickup box starts 10 px right of and below the coin.
			float t_tx=m_x + 35.0f -25;
			float t_ty=m_y + 35.0f -25;	
			
			if (c_Collision.m_IntersectRect(t_box.m_x,t_box.m_y,t_box.m_w,t_box.m_h, t_tx,t_ty,50,50))
			{
				m_collected=true;
				m_player.m_coins++;
				c_SSoundManager.m_Play(3);
				
			}
		}
	}

	@Override public final boolean p_IsDestroyed() 
	{
		return (m_alpha<=0.0f) ;
	}
}
