/*
 * Draws the in-game HUD: a panel aligned to the right edge of the virtual display, one heart per
 * player life, and the coin count as a zero-padded number in a tinted bitmap font.
 */
package com.zenlera.sophiasworld;

class c_Score extends c_GameObject implements c_IRenderable{
	c_Image m_bg;
	public final c_Score m_Score_new(){
		super.m_GameObject_new();
		return this;
	}
	c_Image m_heart;
	c_Image m_coin;
	c_BitmapFont m_fnt;
	c_Player m_player;
	/**
	 * Pads to at least three digits: 7 gives "007", 42 gives "042", and 123 stays as it is.
	 */
	public final String p_GetCoinString(){
		String t_cs=String.valueOf(m_player.m_coins);
		if(m_player.m_coins<10){
			t_cs="0"+t_cs;
		}
		if(m_player.m_coins<100){
			t_cs="0"+t_cs;
		}
		return t_cs;
	}
	public final void p_OnRender(){
		float t_bgx=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth-m_bg.p_Width();
		bb_graphics.g_DrawImage(m_bg,t_bgx,10.0f,0);
		// Hearts run right to left, 50 apart, starting at width minus 70; zero lives draws none.
		for(int t_i=0;t_i<=m_player.m_lives-1;t_i=t_i+1){
			bb_graphics.g_DrawImage(m_heart,c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth-70.0f-(float)(t_i*50),22.0f,0);
		}
		bb_graphics.g_DrawImage(m_coin,20.0f+t_bgx,22.0f,0);
		// The tint applies only to the coin text, and white is restored afterwards so that later
		// draws are not tinted.
		bb_graphics.g_SetColor(255.0f,200.0f,61.0f);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(75.0f+t_bgx,25.0f);
		bb_graphics.g_Scale(0.7f,0.7f);
		m_fnt.p_DrawText2(p_GetCoinString(),0.0f,7.0f);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
