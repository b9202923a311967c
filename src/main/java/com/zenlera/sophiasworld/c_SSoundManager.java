/*
 * Static audio helper. m_Load fills m_sfx with thirteen effects once and reads a saved music
 * setting, and the other methods play effects or music. m_playMusic gates only the title and
 * in-game tracks, while jingles and effects always play. m_Load must run before m_Play, which
 * reads m_sfx.
 */
package com.zenlera.sophiasworld;

class c_SSoundManager{
	static boolean m_loaded;
	static c_Sound[] m_sfx;
	static int m_playMusic;
	public c_SSoundManager(){
	}
	public final static void m_Load(){
		// Once m_loaded is set, later calls do nothing.
		if(!m_loaded){
			String suffix=".mp3";
			m_sfx[0]=bb_audio.g_LoadSound("sfx/ball"+suffix);
			m_sfx[1]=bb_audio.g_LoadSound("sfx/bullet"+suffix);
			m_sfx[2]=bb_audio.g_LoadSound("sfx/click"+suffix);
			m_sfx[3]=bb_audio.g_LoadSound("sfx/coin"+suffix);
			m_sfx[4]=bb_audio.g_LoadSound("sfx/coin1"+suffix);
			m_sfx[5]=bb_audio.g_LoadSound("sfx/coinshort"+suffix);
			m_sfx[6]=bb_audio.g_LoadSound("sfx/collide"+suffix);
			m_sfx[7]=bb_audio.g_LoadSound("sfx/enemyjump"+suffix);
			m_sfx[8]=bb_audio.g_LoadSound("sfx/ground"+suffix);
			m_sfx[9]=bb_audio.g_LoadSound("sfx/jump"+suffix);
			m_sfx[10]=bb_audio.g_LoadSound("sfx/trampoline"+suffix);
			m_sfx[11]=bb_audio.g_LoadSound("sfx/hit"+suffix);
			m_sfx[12]=bb_audio.g_LoadSound("sfx/scream"+suffix);
			// Checks indices 0 to 12, the thirteen slots filled above, and raises an error for any
			// sound that came back null.
			for(int i=0;i<=12;i=i+1){
				if(m_sfx[i]==null){
					bb_std_lang.error("Sound "+String.valueOf(i)+" not loaded");
				}
			}
			// An empty saved state turns music on (1). Otherwise the trimmed text is parsed as an
			// integer, so text that is not a number throws NumberFormatException.
			String state=bb_app.g_LoadState();
			if(state.length()==0){
				m_playMusic=1;
			}else{
				m_playMusic=Integer.parseInt(state.trim());
			}
			m_loaded=true;
		}
	}
	public final static void m_PlayTitle(){
		if(m_playMusic !=0){
			bb_audio.g_PlayMusic("sfx/title.mp3",1);
		}
	}
	public final static int m_Play(int ind){
		// ind chooses the sound and is also passed as the second argument of g_PlaySound. The
		// return value is always 0.
		bb_audio.g_PlaySound(m_sfx[ind],ind,0);
		return 0;
	}
	public final static void m_StopMusic(){
		bb_audio.g_StopMusic();
	}
	public final static void m_PlayJingle(String sfxFile){
		// Passes 0 where the title and in-game tracks pass 1, and skips the m_playMusic check.
		bb_audio.g_PlayMusic("sfx/"+sfxFile+".mp3",0);
	}
	public final static void m_PlayMusic2(int nr){
		if(m_playMusic !=0){
			// For nr=2 this plays sfx/ingame2.mp3.
			bb_audio.g_PlayMusic("sfx/ingame"+String.valueOf(nr)+".mp3",1);
		}
	}
}
