/*
 * Ad provider that forwards to VungleWrapper. m_appId must be set before p_Init, which passes it
 * on. p_ShowFullscreenAd logs a line and returns the wrapper's result, and p_HideAds does nothing.
 */
package com.zenlera.sophiasworld;

class c_VungleProvider implements c_FullscreenAd,c_AdProvider{
	String m_appId;
	public final c_VungleProvider m_VungleProvider_new(){
		return this;
	}
	public final void p_Init(){
		VungleWrapper.Init(m_appId);
	}
	public final boolean p_ShowFullscreenAd(){
		bb_std_lang.print("Vungle Fullscreen");
		return VungleWrapper.ShowFullscreen();
	}
	public final void p_HideAds(){
	}
	public c_VungleProvider(){
		m_appId="";
	}
}
