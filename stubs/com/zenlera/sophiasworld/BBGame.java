// Stand-in for the engine's game object (BBGame): device, clock, data paths and saved state, with no phone behind it.
package com.zenlera.sophiasworld;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class BBGame{

	static BBGame _game;
	BBGameDelegate _delegate;
	int _updateRate;
	double _millis;

	BBGame(){
		_game=this;
	}
	public static BBGame Game(){
		return _game;
	}
	void SetDelegate(BBGameDelegate t_delegate){
		_delegate=t_delegate;
	}
	BBGameDelegate Delegate(){
		return _delegate;
	}
	/**
	 * A fixed 1024 by 768 in this stub, unlike the engine, which reports the real screen's size.
	 */
	int GetDeviceWidth(){
		return 1024;
	}
	int GetDeviceHeight(){
		return 768;
	}
	BBDisplayMode[] GetDisplayModes(){
		return new BBDisplayMode[]{new BBDisplayMode(GetDeviceWidth(),GetDeviceHeight())};
	}
	BBDisplayMode GetDesktopMode(){
		return null;
	}
	void SetUpdateRate(int t_hertz){
		_updateRate=t_hertz;
	}
	/**
	 * The engine's own clock: it moves one update period each frame, so a scripted run is the
	 * same on every machine.
	 */
	int Millisecs(){
		return (int)_millis;
	}
	void Frame(){
		if(_updateRate>0){
			_millis+=1000.0/_updateRate;
		}
		_delegate.UpdateGame();
		_delegate.RenderGame();
	}
	void GetDate(int[] t_date){
		java.time.LocalDateTime t_now=java.time.LocalDateTime.now();
		t_date[0]=t_now.getYear();
		t_date[1]=t_now.getMonthValue();
		t_date[2]=t_now.getDayOfMonth();
		t_date[3]=t_now.getHour();
		t_date[4]=t_now.getMinute();
		t_date[5]=t_now.getSecond();
		t_date[6]=t_now.getNano()/1000000;
	}
	String LoadString(String t_path){
		try(InputStream t_in=OpenInputStream(t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
		}catch(IOException t_ex){
			return "";
		}
	}
	/**
	 * The state string lives in the file .monkeystate of the internal folder; "" when nothing was
	 * saved.
	 */
	String LoadState(){
		return LoadString("monkey://internal/.monkeystate");
	}
	void SaveState(String t_state){
		try{
			File t_file=PathToFile("monkey://internal/.monkeystate");
			t_file.getParentFile().mkdirs();
			java.nio.file.Files.writeString(t_file.toPath(),t_state);
		}catch(IOException t_ex){
			throw new RuntimeException(t_ex);
		}
	}
	/**
	 * The folder that monkey://internal/ names: the system property monkey.internal, else
	 * "internal" in the working folder.
	 */
	static File InternalFolder(){
		return new File(System.getProperty("monkey.internal","internal"));
	}
	/**
	 * The file behind a monkey://internal/ path, or null for any other path.
	 */
	static File PathToFile(String t_path){
		if(t_path.startsWith("monkey://internal/")){
			return new File(InternalFolder(),t_path.substring(18));
		}
		return null;
	}
	/**
	 * monkey://data/X is the classpath resource data/X, monkey://internal/X a file, http:// and
	 * https:// are fetched; null when nothing is there.
	 */
	static InputStream OpenInputStream(String t_path){
		try{
			if(t_path.startsWith("monkey://data/")){
				return BBGame.class.getClassLoader().getResourceAsStream("data/"+t_path.substring(14));
			}
			if(t_path.startsWith("http://") || t_path.startsWith("https://")){
				return new URL(t_path).openStream();
			}
			File t_file=PathToFile(t_path);
			if(t_file==null){
				t_file=new File(t_path);
			}
			return t_file.isFile() ? new FileInputStream(t_file) : null;
		}catch(IOException t_ex){
			return null;
		}
	}
}
