/*
 * Runs a sequence of steps, each an array of playables updated side by side, and moves to the next
 * step once every playable in the current step reports finished. Steps are stored in push order
 * under indices 0 to m_timelineLength-1. Nothing runs until p_Start, and the timeline stops itself
 * after its last step.
 */
package com.zenlera.sophiasworld;

class c_Timeline implements c_Playable{
	c_IntMap4 m_tweens=null;
	public final void p_Clear(){
		this.m_tweens=(new c_IntMap4()).m_IntMap_new();
		this.m_state=0;
		this.m_finished=false;
		this.m_currentStep=0;
		this.m_timelineLength=0;
	}
	public final c_Timeline m_Timeline_new(){
		this.m_tweens=(new c_IntMap4()).m_IntMap_new();
		this.p_Clear();
		return this;
	}
	public final void p_Push7(c_Playable[] t_tweens){
		m_tweens.p_Set16(m_timelineLength,t_tweens);
		m_timelineLength+=1;
	}
	public final void p_Push8(c_Tween[] t_tweens){
		// Copies the tweens into a new Playable array, so the stored step does not share the
		// caller's array.
		c_Playable[] t_playables=new c_Playable[bb_std_lang.length(t_tweens)];
		for(int t_i=0;t_i<=bb_std_lang.length(t_playables)-1;t_i=t_i+1){
			t_playables[t_i]=t_tweens[t_i];
		}
		m_tweens.p_Set16(m_timelineLength,t_playables);
		m_timelineLength+=1;
	}
	public final void p_Push9(c_Playable t_tween){
		p_Push7(new c_Playable[]{
			t_tween
		});
	}
	public final void p_Loop(int t_times){
		p_Push9(new c_TimelineLooper().m_TimelineLooper_new(t_times));
	}
	int m_state=0;
	public final void p_Start(){
		m_finished=false;
		m_state=1;
		m_currentStep=0;
	}
	public final void p_Stop(){
		m_state=0;
	}
	boolean m_finished=false;
	int m_currentStep=0;
	int m_timelineLength=0;
	public final void p_OnUpdate2(float t_delta){
		if(m_state==0){
			return;
		}
		c_Playable[] t_stepTweens=m_tweens.p_Get2(m_currentStep);
		boolean t_allTweensFinished=true;
		c_Playable[] t_=t_stepTweens;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Playable t_tween=t_[t_2];
			t_2=t_2+1;
			// A looper ends the update at once. A count of -1 always sends the timeline back to
			// step 0. Any other count is reduced first, and the timeline returns to step 0 until
			// the count reaches 0 or below, then moves past the looper. With Loop(3), the earlier
			// steps play three times in all.
			if(bb_std_lang.as(c_TimelineLooper.class,t_tween)!=null){
				if(bb_std_lang.as(c_TimelineLooper.class,t_tween).m_loop!=-1){
					bb_std_lang.as(c_TimelineLooper.class,t_tween).m_loop-=1;
					if(bb_std_lang.as(c_TimelineLooper.class,t_tween).m_loop<=0){
						m_currentStep+=1;
						return;
					}
				}
				m_currentStep=0;
				return;
			}else{
				if(!t_tween.p_IsPlaying()){
					t_tween.p_Start();
				}
				t_tween.p_OnUpdate2(t_delta);
				if(!t_tween.p_IsFinished()){
					t_allTweensFinished=false;
				}
			}
		}
		if(t_allTweensFinished){
			m_currentStep+=1;
			if(m_currentStep>=m_timelineLength){
				m_finished=true;
				m_currentStep=0;
				p_Stop();
			}
		}
	}
	public final boolean p_IsFinished(){
		return m_finished;
	}
	public final boolean p_IsPlaying(){
		return m_state==1;
	}
}
