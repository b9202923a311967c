/*
 * Holds music and effect volumes (both 1 at start), an ".mp3" file suffix and a string-keyed sound
 * map; on suspend it pauses music, on resume it resumes it.
 */
package com.zenlera.sophiasworld;

class c_SoundManager implements c_Suspendable{
	public c_SoundManager(){
	}
	
	float m_globalMusicVolume = .0f;
	
	float m_globalSfxVolume = .0f;

	String m_suffix = "";

	c_StringMap4 m_sounds = null;

	public final void p_SetSuffix(String t_suffix){
		m_suffix = t_suffix;
	}

	public final c_SoundManager m_SoundManager_new(){
		m_globalChannel = 0;
		m_globalMusicVolume = 1.0f;
		m_globalSfxVolume = 1.0f;
		p_SetSuffix(".mp3");
		m_sounds = new c_StringMap4().m_StringMap_new();
		return this;
	}
	
	/**
	 * Static, so each manager constructed resets this shared value to 0.
	 */
	static int m_globalChannel;

	
	public final void p_OnSuspend(){
		bb_audio.g_PauseMusic();
	}
	
	public final void p_OnResume(){
		bb_audio.g_ResumeMusic();
	}
}
