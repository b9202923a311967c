/*
 * Covers the whole device screen with a black rectangle whose alpha a 500 ms linear tween drives:
 * p_FadeIn tweens from the current alpha to 0, p_FadeOut to 1. Alpha starts at 1, so a new fader
 * hides the screen until faded in. The tween reads and writes alpha through p_GetValue and
 * p_SetValue, and advances only when p_OnUpdate2 is called with the frame delta.
 */
package com.zenlera.sophiasworld;

class c_SolidFader implements c_Tweenable,c_Fadable,c_IOnPostRender,c_Updateable{
	public c_SolidFader(){
	}

	c_Color m_color = null;

	c_Tween m_tween = null;

	float m_alpha = 0.0f;

	public final c_SolidFader m_SolidFader_new(){
		m_color = new c_Color().m_Color_new(0,0,0);
		m_tween = new c_Tween().m_Tween_new();
		m_tween.p_Add2(this,0);
		m_tween.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
		m_tween.p_SetDurationInMillisecs(500);
		m_alpha = 1.0f;
		return this;
	}

	public final void p_OnUpdate2(float t_delta){
		m_tween.p_OnUpdate2(t_delta);
	}

	public final boolean p_IsFinished(){
		return m_tween.p_IsFinished();
	}

	public final void p_FadeIn(){
		m_tween.p_GetTweenValue(this,0).p_FromValue(m_alpha).p_ToValue(0.0f);
		m_tween.p_Start();
	}

	/**
	 * Only slot 0 is registered with the tween, so t_type is ignored.
	 */
	public final void p_SetValue(int t_type,float t_val){
		m_alpha=t_val;
	}

	public final float p_GetValue(int t_type){
		return m_alpha;
	}

	public final void p_OnPostRender(){
		if(m_alpha<=0.0f){
			return;
		}
		bb_graphics.g_SetAlpha(m_alpha);
		m_color.p_Set3();
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		// Alpha and colour go back to 1 and white so later drawing is not tinted.
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}

	public final boolean p_IsPlaying(){
		return m_tween.p_IsPlaying();
	}

	public final void p_Start(){
		p_FadeIn();
	}

	public final void p_FadeOut(){
		m_tween.p_GetTweenValue(this,0).p_FromValue(m_alpha).p_ToValue(1.0f);
		m_tween.p_Start();
	}
}
