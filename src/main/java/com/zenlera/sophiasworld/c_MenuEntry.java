/*
 * Draws a sprite used as a menu item and, while m_selected is set, draws an extra frame of the
 * same image over it.
 */
package com.zenlera.sophiasworld;

class c_MenuEntry extends c_Sprite2 {
	int m_frameSelection=0;
	boolean m_selected=false;
	public c_MenuEntry() {
	}
	public final c_MenuEntry m_MenuEntry_new(String t_file,int t_w,int t_h,int t_f) {
		super.m_Sprite_new(t_file,t_w,t_h,t_f);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new2(c_Image t_img) {
		super.m_Sprite_new3(t_img);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new3() {
		super.m_Sprite_new4();
		return this;
	}
	public final void p_Render() {
		super.p_Render();
		// The overlay reuses the sprite's position, rotation and scale and shows frame
		// m_frameSelection, which is 0 unless changed.
		if(m_selected) {
			bb_graphics.g_DrawImage2(m_img,m_x,m_y,m_rotation,m_scaleX,m_scaleY,m_frameSelection);
		}
	}
}
