/*
 * Fullscreen ad actor that dims the ad area, draws the ad image scaled to fit inside it, and draws
 * a close button on top. Touches are routed three ways. A touch on the close button hides the ads.
 * A touch elsewhere on the image opens the ad URL, with or without a parental gate first. A touch
 * outside the image also hides the ads. The provider must set m_provider and m_closeButton before
 * any touch, render or update call reaches this actor.
 */
package com.zenlera.sophiasworld;

class c_ImwAd extends c_Actor implements c_IOnTouchHit,c_ParentalGateCallback,c_IOnLoadImageComplete{
	int m_adWidth=0;
	int m_adHeight=0;
	c_ImwAdProvider m_provider=null;
	String m_url="";
	String m_trackingPixel="";
	boolean m_useParentalGate=true;
	c_Actor m_closeButton=null;
	public final c_ImwAd m_ImwAd_new(c_Image t_s,int t_w,int t_h){
		super.m_Actor_new4(t_s);
		m_adWidth=t_w;
		m_adHeight=t_h;
		// The sprite is centred in the ad area using integer halves, so a width of 101 puts it at
		// x 50.
		m_sprite.m_position.m_x=(float)(t_w/2);
		m_sprite.m_position.m_y=(float)(t_h/2);
		p_FitToScreen();
		return this;
	}
	public final c_ImwAd m_ImwAd_new2(){
		super.m_Actor_new5();
		return this;
	}
	/**
	 * Shrinks the sprite first by width and then by height, keeping the aspect ratio. For example,
	 * an 800x400 image in a 400x300 area becomes 400x200 and passes the height check. A 400x600
	 * image skips the width step and becomes 200x300.
	 */
	public final void p_FitToScreen(){
		p_UpdateBoundingBox();
		int t_safeWidth=0+m_adWidth;
		int t_safeHeight=0+m_adHeight;
		if(m_boundingBox.m_size.m_x>(float)t_safeWidth){
			float t_ratio=(float)t_safeWidth/m_boundingBox.m_size.m_x;
			m_sprite.p_SetWidthInPixel((float)t_safeWidth);
			m_sprite.p_SetHeightInPixel(m_boundingBox.m_size.m_y*t_ratio);
			p_UpdateBoundingBox();
		}
		if(m_boundingBox.m_size.m_y>(float)t_safeHeight){
			float t_ratio2=(float)t_safeHeight/m_boundingBox.m_size.m_y;
			m_sprite.p_SetHeightInPixel((float)t_safeHeight);
			m_sprite.p_SetWidthInPixel(m_boundingBox.m_size.m_x*t_ratio2);
			p_UpdateBoundingBox();
		}
	}
	/**
	 * Acts only on a correct answer. It fires the tracking pixel request when one is set, opens
	 * the URL and hides the ads. A wrong answer leaves the ad showing.
	 */
	public final void p_OnParentalGate(boolean t_correct){
		if(t_correct){
			if(m_trackingPixel.compareTo("")!=0){
				bb_asyncloaders.g_LoadImageAsync(m_trackingPixel,1,c_Image.m_DefaultFlags,this);
			}
			Http.OpenUrl(m_url);
			m_provider.p_HideAds();
		}
	}
	public final void p_OnTouchHit(c_TouchEvent t_touchEvent){
		p_UpdateBoundingBox();
		bb_std_lang.print(String.valueOf(t_touchEvent.m_position.m_x)+"/"+String.valueOf(t_touchEvent.m_position.m_y));
		bb_std_lang.print(String.valueOf(m_closeButton.m_boundingBox.m_point.m_x)+"/"+String.valueOf(m_closeButton.m_boundingBox.m_point.m_y)+"/"+String.valueOf(m_closeButton.m_boundingBox.m_size.m_x)+"/"+String.valueOf(m_closeButton.m_boundingBox.m_size.m_y));
		// The close button is tested first, so a touch on it hides the ads even where it overlaps
		// the ad image.
		if(m_closeButton.m_boundingBox.p_IsPointInside(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y)){
			bb_std_lang.print("HIDE ADS");
			m_provider.p_HideAds();
		}else{
			if(m_boundingBox.p_IsPointInside(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y)){
				bb_std_lang.print("GO AD -> "+m_url+" <-");
				// With an empty URL, touches on the image do nothing.
				if(m_url.compareTo("")!=0){
					if(m_useParentalGate){
						c_ParentalGate.m_Show(this);
					}else{
						p_OnParentalGate(true);
					}
				}
			}else{
				bb_std_lang.print("NO CLICK HIDE");
				m_provider.p_HideAds();
			}
		}
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		return true;
	}
	public final void p_OnLoadImageComplete(c_Image t_img,String t_path,c_IAsyncEventSource t_source){
	}
	/**
	 * The translucent black rectangle covers the whole ad area. The colour is reset to white
	 * before the sprite draws, and the close button draws last so it stays on top.
	 */
	public final void p_OnRender(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.75f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)m_adWidth,(float)m_adHeight);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		super.p_OnRender();
		m_closeButton.p_OnRender();
	}
	/**
	 * The provider never registers the close button with the event manager, so this actor is the
	 * only thing that updates and draws it.
	 */
	public final void p_OnUpdate2(float t_delta){
		super.p_OnUpdate2(t_delta);
		m_closeButton.p_OnUpdate2(t_delta);
	}
}
