/*
 * Draws each tile frame at its truncated screen position, and while key code 68 is held also
 * prints the tile's global id offset by 35 pixels.
 */
package com.zenlera.sophiasworld;

class c_LevelRenderer implements c_LayerRenderer{
	public final c_LevelRenderer m_LevelRenderer_new(){
		return this;
	}
	public final void p_OnRender3(int t_tileId,c_Image t_tileImage,float t_x,float t_y,int t_globalId,int t_gx,int t_gy){
		bb_graphics.g_DrawImage(t_tileImage,(int)(t_x),(int)(t_y),t_tileId);
		if(bb_input.g_KeyDown(68)!=0){
			bb_graphics.g_DrawText(String.valueOf(t_globalId),t_x+35.0f,35.0f+t_y,.0f,.0f);
		}
	}
}
