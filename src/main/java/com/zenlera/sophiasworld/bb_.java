/*
 * Holds the two program entry points, which work on the same static state. bbInit writes a
 * starting value into each listed static: singletons and devices become null, the game handle
 * comes from BBGame.Game(), and it creates a fresh graphics context and event-source stack,
 * fixed-size arrays, shared JSON constants and player tuning numbers. bbMain configures the
 * application instance, attaches a fader, registers the menu and game scenes by name and
 * initialises the game-center singleton; both return 0.
 */
package com.zenlera.sophiasworld;

class bb_{
	
	public static int bbMain(){
		c_Application t_app=c_Application.m_GetInstance_2();
		// The virtual resolution is 1024x768, and keepDisplayRatio is cleared before p_Init runs.
		t_app.p_SetVirtualSize(1024,768);
		t_app.m_keepDisplayRatio=false;
		t_app.p_Init();
		t_app.m_sceneManager.m_fader=(new c_SolidFader().m_SolidFader_new());
		// Scenes are registered under the keys "menu" and "game", and any lookup must use these
		// exact strings.
		t_app.p_GetSceneManager().p_Add("menu",(new c_SceneMenu().m_SceneMenu_new()));
		t_app.p_GetSceneManager().p_Add("game",(new c_SceneGame().m_SceneGame_new()));
		c_SophiasWorldGameCenter.m_GetInstance().p_Init();
		return 0;
	}
	public static int bbInit(){
		c_Application.m_application=null;
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		bb_app.g__game=BBGame.Game();
		c_BaseApplication.m_instance=null;
		c_MouseController.m_touchIndexes=10;
		c_SophiasWorldGameCenter.m_instance=null;
		bb_graphics.g_device=null;
		bb_graphics.g_context=(new c_GraphicsContext().m_GraphicsContext_new());
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_app.g__devWidth=0;
		bb_app.g__devHeight=0;
		bb_app.g__displayModes=new c_DisplayMode[0];
		bb_app.g__desktopMode=null;
		bb_graphics.g_renderDevice=null;
		bb_app.g__updateRate=0;
		c_Profiler.m_instance=null;
		bb_asyncevent.g__current=null;
		bb_asyncevent.g__sources=(new c_Stack2().m_Stack_new());
		c_Stack2.m_NIL=null;
		c_SoundManager.m_globalChannel=0;
		c_BaseApplication.m_soundManager=null;
		// A fixed seed of 1234 makes the random sequence repeat on every run until something
		// reseeds it.
		bb_random.g_Seed=1234;
		c_ImwAdProvider.m_eventManager=null;
		c_ImwAdProvider.m_virtualDisplay=null;
		c_AdManager.m_instance=null;
		c_Ads.m_adManager=null;
		c_SceneMenu.m_ADBASED=true;
		c_SSoundManager.m_loaded=false;
		c_SSoundManager.m_sfx=new c_Sound[20];
		c_SSoundManager.m_playMusic=1;
		c_SceneMenu.m_paymentService=null;
		c_PaymentService.m_instance=null;
		c_Player.m_iap_unlimitedlives=null;
		c_SceneGame.m_startLevel=1;
		c_SceneGame.m_endLevel=1;
		c_SceneGame.m_levelPack=1;
		c_Slug.m_img=null;
		c_Config.m_ini=null;
		c_Ball.m_img=null;
		c_Bat.m_img=null;
		c_Bullet.m_img=null;
		c_Turtle.m_timg=null;
		c_Player.m_WALK_ANIMSPEED=0.25f;
		c_Player.m_JUMP_ANIMSPEED=0.15f;
		c_Player.m_JUMP_FRAME=9;
		c_Player.m_SPEED=8.0f;
		c_Player.m_maxVeloY=32.0f;
		// Shared constants for an empty string, the number "0", true, false and null are created
		// once here.
		c_JsonString.m__null=(new c_JsonString().m_JsonString_new(""));
		c_JsonNumber.m__zero=(new c_JsonNumber().m_JsonNumber_new("0"));
		c_JsonBool.m__true=(new c_JsonBool().m_JsonBool_new(true));
		c_JsonBool.m__false=(new c_JsonBool().m_JsonBool_new(false));
		c_JsonNull.m__instance=(new c_JsonNull().m_JsonNull_new());
		c_Tileset.m_directory="map/";
		// Bullets get ten fixed slots, just as sound effects get twenty above.
		c_Bullet.m_bulletSlots=new c_Bullet[10];
		bb_chartboost.g_chartboost=null;
		c_Stack5.m_NIL=null;
		c_Stack6.m_NIL=null;
		c_ParentalGate.m_instance=null;
		return 0;
	}
}
