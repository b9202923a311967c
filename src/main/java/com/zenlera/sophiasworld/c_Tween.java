/*
 * Animates float properties from start to end values over a duration counted either in update
 * calls or in milliseconds. Callers add values with p_Add2, set a transition and a duration, then
 * call p_Start, which captures start values and the start timer. While playing, each p_OnUpdate2
 * advances the timer, recomputes clamped progress, writes an interpolated value through every
 * c_TweenValue, and stops once progress reaches 1. The optional start and finish callbacks fire
 * from p_Start and p_Stop.
 */
package com.zenlera.sophiasworld;

class c_Tween implements c_Playable,c_Updateable{
	c_List5 m_tweenValues;
	c_StringMap2 m_data;
	int m_state;
	c_Transition m_transition;
	/**
	 * 0 (the int default) counts update calls and 1 counts milliseconds; only
	 * p_SetDurationInMillisecs changes it.
	 */
	int m_durationType;
	int m_duration;
	int m_timer;
	int m_startTimer;
	float m_progress;
	c_IOnTweenFinished m_callbackFinished;
	c_IOnTweenStart m_callbackStart;
	public final void p_ClearValues(){
		m_tweenValues=(new c_List5().m_List_new());
	}
	public final c_Tween m_Tween_new(){
		p_ClearValues();
		m_data=(new c_StringMap2().m_StringMap_new());
		m_state=0;
		return this;
	}
	public final c_TweenValue p_Add2(c_Tweenable t_tweenableObject,int t_type){
		c_TweenValue t_tweenValue=(new c_TweenValue().m_TweenValue_new(t_tweenableObject,t_type));
		m_tweenValues.p_AddLast5(t_tweenValue);
		return t_tweenValue;
	}
	public final c_Tween p_SetTransition(c_Transition t_transition){
		m_transition=t_transition;
		return this;
	}
	public final c_Tween p_SetDurationInMillisecs(int t_durationTime){
		m_durationType=1;
		m_duration=t_durationTime;
		return this;
	}
	public final void p_UpdateProgress(){
		// Progress is elapsed over duration, clamped to 0..1; for example, a start of 1000, a
		// timer of 1250 and a duration of 500 give 0.5.
		m_progress=bb_math.g_Clamp2(((float)(m_timer-m_startTimer))/((float)m_duration),0.0f,1.0f);
	}
	public final boolean p_IsFinished(){
		return m_progress>=1.0f;
	}
	public final void p_Stop(){
		// The callback runs before m_state is cleared, so it still sees the tween as playing.
		if(m_callbackFinished!=null){
			m_callbackFinished.p_OnTweenFinished(this);
		}
		m_state=0;
	}
	public final void p_OnUpdate2(float t_delta){
		if(m_state!=0){
			if(m_durationType==0){
				m_timer+=1;
			}else{
				if(m_durationType==1){
					m_timer=bb_app.g_Millisecs();
				}
			}
			p_UpdateProgress();
			c_Enumerator10 t_=m_tweenValues.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TweenValue t_tweenValue=t_.p_NextObject();
				// m_transition must be set before a started tween updates, since it is called
				// without a null check; it maps linear progress to the blend factor.
				float t_newValue=t_tweenValue.m_startVal+(t_tweenValue.m_endVal-t_tweenValue.m_startVal)*m_transition.p_Calculate(m_progress);
				t_tweenValue.p_Set4(t_newValue);
			}
			if(p_IsFinished()){
				p_Stop();
			}
		}
	}
	public final c_TweenValue p_GetTweenValue(c_Tweenable t_tweenableObject,int t_type){
		c_Enumerator10 t_=m_tweenValues.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TweenValue t_tweenValue=t_.p_NextObject();
			if(t_tweenValue.m_tweenableObject==t_tweenableObject && t_tweenValue.m_type==t_type){
				return t_tweenValue;
			}
		}
		return null;
	}
	public final boolean p_IsPlaying(){
		return m_state==1;
	}
	public final void p_Start(){
		c_Enumerator10 t_=m_tweenValues.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TweenValue t_tweenValue=t_.p_NextObject();
			t_tweenValue.p_Start();
		}
		if(m_durationType==0){
			m_timer=0;
		}else{
			if(m_durationType==1){
				m_timer=bb_app.g_Millisecs();
			}
		}
		// Progress is measured from this mark, so p_Start restarts the tween from the beginning.
		m_startTimer=m_timer;
		m_state=1;
		m_progress=0.0f;
		if(m_callbackStart!=null){
			m_callbackStart.p_OnTweenStart(this);
		}
	}
}
