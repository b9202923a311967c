/*
 * Runs the app lifecycle by forwarding each callback (update, render, resume, suspend, back) to an
 * event manager that Init creates in both constructors. OnCreate applies the update rate, 60
 * unless given, and runs the bootstrap if one was assigned. Update and render are wrapped in
 * profiler sections and turn a thrown c_Exception into a language error.
 */
package com.zenlera.sophiasworld;

class c_DefaultApplication extends c_App{
	int m_updateRate=60;
	c_EventManagerInterface m_eventManager=null;
	c_Bootstrap m_bootstrap=null;
	public final c_DefaultApplication m_DefaultApplication_new(int t_updateRate){
		super.m_App_new();
		m_updateRate=t_updateRate;
		p_Init();
		return this;
	}
	public final c_DefaultApplication m_DefaultApplication_new2(){
		super.m_App_new();
		p_Init();
		return this;
	}
	/**
	 * Both constructors call this after the base constructor, so overrides run during
	 * construction.
	 */
	public void p_Init(){
		m_eventManager=(new c_EventManager().m_EventManager_new());
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(m_updateRate);
		if(m_bootstrap!=null){
			m_bootstrap.p_Run(this);
		}
		return 0;
	}
	public final int p_OnUpdate(){
		try{
			bb_profiler.g_Profile("APP-OnUpdate");
			// If this throws, g_Done and the async event update are skipped for this frame.
			m_eventManager.p_OnUpdate();
			bb_profiler.g_Done();
			bb_asyncevent.g_UpdateAsyncEvents();
		}catch(c_Exception t_ex){
			bb_std_lang.error("Uncaught Exception OnUpdate: "+t_ex.p_ToString());
		}
		return 0;
	}
	public final int p_OnRender(){
		bb_profiler.g_Profile("APP-OnRender");
		try{
			// g_Done sits outside the try, so the profile section closes even when rendering
			// throws.
			m_eventManager.p_OnRender();
		}catch(c_Exception t_ex){
			bb_std_lang.error("Uncaught Exception OnRender: "+t_ex.p_ToString());
		}
		bb_profiler.g_Done();
		return 0;
	}
	public final int p_OnLoading(){
		String t_t="Loading...Please stand by";
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_SetColor(0.0f,255.0f,255.0f);
		// The alpha is left at 0.5 after the loading text is drawn.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_DrawText(t_t,(bb_app.g_DeviceWidth()/2),(bb_app.g_DeviceHeight()-40),0.5f,0.5f);
		return 0;
	}
	public int p_OnResume(){
		m_eventManager.p_OnResume();
		return 0;
	}
	public final int p_OnSuspend(){
		m_eventManager.p_OnSuspend();
		return 0;
	}
	public final int p_OnBack(){
		m_eventManager.p_OnBack();
		return 0;
	}
}
