/*
 * At game start it creates the graphics, audio and input devices and registers each with its
 * module before the app's p_OnCreate runs. Each update calls p_OnUpdate and then ends the input
 * device's update. Each render puts p_OnLoading or p_OnRender between the graphics device's
 * BeginRender and EndRender.
 */
package com.zenlera.sophiasworld;

/**
 * Passes the engine's events on to the app, and key and touch events to the input device.
 */
class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	BBInputDevice m__input=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=new BBInputDevice();
		bb_input.g_SetInputDevice(m__input);
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		m__input.EndUpdate();
	}
	public final void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		int t_mode=m__graphics.BeginRender();
		// When BeginRender gives 0, g_BeginRender is skipped, so g_renderDevice stays null while
		// p_OnRender runs; mode 2 runs p_OnLoading instead of p_OnRender.
		if(t_mode!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if(t_mode!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data){
		m__input.KeyEvent(t_event,t_data);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void BackEvent(){
		bb_app.g__app.p_OnBack();
	}
}
