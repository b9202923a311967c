/*
 * Wraps the BBGame host for the app layer and caches device state in statics. ValidateDeviceWindow
 * refreshes the cached width and height that DeviceWidth and DeviceHeight return, and
 * EnumDisplayModes builds the deduplicated mode list and the desktop mode. The other methods pass
 * timing, date, update-rate, file and saved-state calls straight to g__game, so g__game must be
 * set before any of them runs.
 */
package com.zenlera.sophiasworld;

class bb_app{
	
	static BBGame g__game;
	static c_App g__app;
	static int g__devWidth;
	static int g__devHeight;
	
	static c_DisplayMode g__desktopMode;
	static c_DisplayMode[] g__displayModes;
	static int g__updateRate;
	
	public static void g_ValidateDeviceWindow( boolean t_notifyApp ){
		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		// The size is only written and the app is only notified on a change, so calls with an
		// unchanged size do nothing.
		if( t_w!=g__devWidth || t_h!=g__devHeight ){
			g__devWidth=t_w;
			g__devHeight=t_h;
			if( t_notifyApp ) g__app.p_OnResize();
		}
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static void g_EnumDisplayModes(){
		BBDisplayMode[] t_modes=g__game.GetDisplayModes();
		c_IntMap t_mmap=(new c_IntMap().m_IntMap_new());
		c_Stack t_mstack=(new c_Stack().m_Stack_new());
		for( int t_i=0;t_i<bb_std_lang.length(t_modes);t_i=t_i+1 ){
			int t_w=t_modes[t_i].width;
			int t_h=t_modes[t_i].height;
			// Width fills the upper 16 bits and height the lower, so 1024x768 gives 1024*65536+768
			// = 67109632; keys stay distinct only while the height fits in 16 bits.
			int t_size=t_w<<16|t_h;
			if( !t_mmap.p_Contains(t_size) ){
				c_DisplayMode t_mode=(new c_DisplayMode().m_DisplayMode_new(t_modes[t_i].width,t_modes[t_i].height));
				t_mmap.p_Insert2(t_size,t_mode);
				t_mstack.p_Push(t_mode);
			}
		}
		// The array keeps each distinct size once, in the order the host first listed it.
		g__displayModes=t_mstack.p_ToArray();
		BBDisplayMode t_mode2=g__game.GetDesktopMode();
		if(t_mode2!=null){
			g__desktopMode=(new c_DisplayMode().m_DisplayMode_new(t_mode2.width,t_mode2.height));
		}else{
			// Without a host desktop mode, the cached device size is used, which is 0 by 0 until
			// ValidateDeviceWindow has run.
			g__desktopMode=(new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(),g_DeviceHeight()));
		}
	}
	public static void g_EndApp(){
		bb_std_lang.error("");
	}
	public static void g_SetUpdateRate( int t_hertz ){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate( t_hertz );
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static void g_GetDate( int[] t_date ){
		g__game.GetDate( t_date );
	}
	public static int[] g_GetDate2(){
		// Seven slots are allocated for GetDate to fill.
		int[] t_date=new int[7];
		g_GetDate( t_date );
		return t_date;
	}
	static c_GameDelegate g__delegate;
	public static String g_LoadString( String t_path ){
		return g__game.LoadString( bb_data.g_FixDataPath( t_path ) );
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static void g_SaveState( String t_state ){
		g__game.SaveState( t_state );
	}
}
