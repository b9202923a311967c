package com.zenlera.sophiasworld;

/**
 * One line of text in a bitmap font, centred on m_x unless m_center is false (then m_x is its
 * left edge). A blinking text shows for 30 updates, then hides for 30.
 */
class c_TextComponent extends c_GameObject implements c_IUpdateable,c_IRenderable{
	float m_x=.0f;
	float m_y=.0f;
	String m_txt="";
	c_BitmapFont m_font=null;
	boolean m_center=true;
	boolean m_blink=false;
	int m_updates=0;
	public final c_TextComponent m_TextComponent_new(){
		super.m_GameObject_new();
		return this;
	}
	public final void p_OnUpdate(){
		// Counts updates for the blink cycle.
		m_updates+=1;
	}
	public final void p_OnRender(){
		// Updates 0 to 29 are shown, 30 to 59 hidden, and from 60 the cycle repeats.
		if(m_blink && m_updates/30%2==1){
			return;
		}
		if(m_center){
			m_font.p_DrawText(m_txt,m_x,m_y,2);
		}else{
			m_font.p_DrawText2(m_txt,m_x,m_y);
		}
	}
}
