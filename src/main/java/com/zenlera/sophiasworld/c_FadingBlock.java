/*
 * Tile that fades once the player stands on it. Each contact starts a 15-update fade. While alpha
 * stays above 0.4, Update keeps re-adding a thin collision box. The block counts as destroyed once
 * alpha reaches 0.
 */
package com.zenlera.sophiasworld;

class c_FadingBlock implements c_SpecialTile 
{
	float m_x=0.0f;
	float m_y=0.0f;
	c_Tileset m_tileset=null;
	c_Player m_player=null;
	float m_frame=0.0f;
	float m_alpha=0.0f;
	int m_delay=0;
	public final c_FadingBlock m_FadingBlock_new(float t_x,float t_y,c_Tileset t_tileset,c_Player t_player){
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_tileset=t_tileset;
		this.m_player=t_player;
		this.m_frame=0.0f;
		this.m_alpha=1.0f;
		return this;
	}
	public final c_FadingBlock m_FadingBlock_new2(){
		return this;
	}
	/**
	 * Ignored while an earlier contact's delay still runs. One contact lowers alpha by 0.025 here
	 * and 14 more times in Update, about 0.375 in all. From 1.0, a second contact therefore drops
	 * alpha below 0.4.
	 */
	public final void p_OnPlayerStandingOnIt(){
		if(this.m_delay<=0){
			this.m_delay=15;
			this.m_frame=1.0f;
			this.m_alpha-=0.025f;
			if(this.m_alpha<=0){
				this.m_alpha=0.0f;
			}
		}
	}
	public final void p_Render2(float t_offsetX,float t_offsetY){
		int t_tx=(int)(this.m_x-t_offsetX);
		int t_ty=(int)(this.m_y-t_offsetY);
		if(t_tx>-this.m_tileset.m_tileWidth && t_ty>-this.m_tileset.m_tileHeight && t_tx<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth && t_ty<c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight){
			bb_graphics.g_SetAlpha(this.m_alpha);
			// Frame index is 25 minus firstGID, plus 1 once stepped on; with firstGID 1 this draws
			// frame 24, then 25.
			bb_graphics.g_DrawImage(this.m_tileset.m_tiles,t_tx,t_ty,(int)((float)(25-this.m_tileset.m_firstGID)+this.m_frame));
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
	public final void p_Update(){
		this.m_delay-=1;
		if(this.m_delay>0){
			this.m_alpha-=0.025f;
		}
		// At or below 0.4 the box is no longer added, and alpha falls by 0.025 per update until it
		// is clamped at 0.
		if(this.m_alpha<=0.4f){
			this.m_alpha-=0.025f;
			if(this.m_alpha<=0){
				this.m_alpha=0.0f;
			}
		}else{
			this.m_player.m_level.m_groundLayer.p_AddBox((int)(this.m_x),(int)(this.m_y),this.m_tileset.m_tileWidth,2,this);
		}
	}
	public final boolean p_IsDestroyed(){
		return this.m_alpha <= 0;
	}
}
