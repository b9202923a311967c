/*
 * Base application that builds the event system and the virtual screen. p_Init creates five event
 * handlers, adds them to the inherited event manager, and registers a 1024x768 virtual display and
 * a scene manager as components. p_OnCreate fits the display, then creates the shared sound
 * manager, seeds the random generator and clears local notifications. p_OnResume clears
 * notifications and refits the display.
 */
package com.zenlera.sophiasworld;

class c_BaseApplication extends c_DefaultApplication
{
	c_VirtualDisplay m_virtualDisplay;
	boolean m_keepDisplayRatio;
	c_TouchEventHandler m_touchEventHandler;
	c_UpdateEventHandler m_updateEventHandler;
	c_RenderEventHandler m_renderEventHandler;
	c_KeyEventHandler m_keyEventHandler;
	c_SuspendEventHandler m_suspendEventHandler;
	c_SceneManager m_sceneManager;
	static c_SoundManager m_soundManager;
	boolean m_overlap;
	public c_BaseApplication()
	{
		m_virtualDisplay=null;
		m_keepDisplayRatio=false;
		m_touchEventHandler=null;
		m_updateEventHandler=null;
		m_renderEventHandler=null;
		m_keyEventHandler=null;
		m_suspendEventHandler=null;
		m_sceneManager=null;
		m_overlap=false;
	}
	/**
	 * Both constructors set this, so m_GetInstance returns the most recently built application
	 * object, or null before any is built.
	 */
	static c_BaseApplication m_instance;
	public final c_BaseApplication m_BaseApplication_new(int t_updateRate)
	{
		super.m_DefaultApplication_new(t_updateRate);
		m_instance=this;
		return this;
	}
	public final c_BaseApplication m_BaseApplication_new2()
	{
		super.m_DefaultApplication_new2();
		m_instance=this;
		return this;
	}
	public final void p_SetVirtualSize(int t_width,int t_height)
	{
		this.m_virtualDisplay.m_virtualWidth=(float)t_width;
		this.m_virtualDisplay.m_virtualHeight=(float)t_height;
	}
	public final void p_Init()
	{
		super.p_Init();
		m_touchEventHandler=new c_TouchEventHandler().m_TouchEventHandler_new();
		m_updateEventHandler=new c_UpdateEventHandler().m_UpdateEventHandler_new();
		m_renderEventHandler=new c_RenderEventHandler().m_RenderEventHandler_new();
		m_keyEventHandler=new c_KeyEventHandler().m_KeyEventHandler_new();
		m_suspendEventHandler=new c_SuspendEventHandler().m_SuspendEventHandler_new();
		m_eventManager.p_AddEventHandler(m_touchEventHandler);
		m_eventManager.p_AddEventHandler(m_updateEventHandler);
		m_eventManager.p_AddEventHandler(m_renderEventHandler);
		m_eventManager.p_AddEventHandler(m_keyEventHandler);
		m_eventManager.p_AddEventHandler(m_suspendEventHandler);
		m_virtualDisplay=new c_VirtualDisplay().m_VirtualDisplay_new(1024,768);
		// The mouse controller is given this same display object rather than a separate one.
		m_touchEventHandler.m_mouseController.m_virtualDisplay=m_virtualDisplay;
		m_sceneManager=new c_SceneManager().m_SceneManager_new();
		m_sceneManager.m_eventManager=m_eventManager;
		m_eventManager.p_RegisterComponent(m_virtualDisplay,"",127);
		m_eventManager.p_RegisterComponent(m_sceneManager,"",127);
		// Keeping the ratio makes p_UpdateVirtualDisplay use p_AutoFitAndKeepRatio unless the flag
		// is later cleared.
		p_SetVirtualSize(1024,768);
		m_keepDisplayRatio=true;
	}
	public final c_SceneManager p_GetSceneManager()
	{
		return m_sceneManager;
	}
	public void p_UpdateVirtualDisplay()
	{
		// m_overlap only affects the ratio-keeping fit; plain p_AutoFit does not take it.
		if(m_keepDisplayRatio){
			m_virtualDisplay.p_AutoFitAndKeepRatio(m_overlap);
		}else{
			m_virtualDisplay.p_AutoFit();
		}
	}
	public final int p_OnCreate()
	{
		// The display is fitted before the superclass's creation step runs.
		p_UpdateVirtualDisplay();
		super.p_OnCreate();
		m_soundManager=new c_SoundManager().m_SoundManager_new();
		m_eventManager.p_RegisterComponent(m_soundManager,"",127);
		// The seed is date field 5 times 1000 plus date field 6; for example, 42 and 317 give
		// 42317.
		bb_random.g_Seed=bb_app.g_GetDate2()[5]*1000+bb_app.g_GetDate2()[6];
		// With no virtual size set, the device size becomes the virtual size, and the display is
		// refitted without ratio keeping or overlap.
		if(m_virtualDisplay.m_virtualWidth==.0f && m_virtualDisplay.m_virtualHeight==.0f){
			m_virtualDisplay.m_virtualWidth=(float)bb_app.g_DeviceWidth();
			m_virtualDisplay.m_virtualHeight=(float)bb_app.g_DeviceHeight();
			m_keepDisplayRatio=false;
			m_overlap=false;
			p_UpdateVirtualDisplay();
		}
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		return 0;
	}
	public final int p_OnResume()
	{
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		p_UpdateVirtualDisplay();
		return super.p_OnResume();
	}
	public static c_BaseApplication m_GetInstance()
	{
		return m_instance;
	}
}
