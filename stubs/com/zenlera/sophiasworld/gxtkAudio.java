// Stand-in for the engine's audio device (gxtkAudio): checks that sound files exist and keeps what plays where; no sound.
package com.zenlera.sophiasworld;

import java.io.IOException;
import java.io.InputStream;

class gxtkAudio{
	static final int STOPPED=0;
	static final int PLAYING=1;
	static final int PAUSED=2;

	gxtkSample[] channels=new gxtkSample[32];
	String music="";
	int musicState=STOPPED;

	static boolean Exists(String t_path){
		try(InputStream t_in=BBGame.OpenInputStream(t_path)){
			return t_in!=null;
		}catch(IOException t_ex){
			return false;
		}
	}
	gxtkSample LoadSample(String t_path){
		return Exists(t_path) ? new gxtkSample(t_path) : null;
	}
	void PlaySample(gxtkSample t_sample,int t_channel,int t_flags){
		channels[t_channel]=t_sample;
	}
	/**
	 * Returns -1 when the file is missing, like a device that cannot open it.
	 */
	int PlayMusic(String t_path,int t_flags){
		if(!Exists(t_path)){
			musicState=STOPPED;
			return -1;
		}
		music=t_path;
		musicState=PLAYING;
		return 0;
	}
	void StopMusic(){
		musicState=STOPPED;
	}
	void PauseMusic(){
		if(musicState==PLAYING){
			musicState=PAUSED;
		}
	}
	void ResumeMusic(){
		if(musicState==PAUSED){
			musicState=PLAYING;
		}
	}
}
