// The host's start (what the phone's activity does): runs bbInit and bbMain, starts the game delegate, then plays the commands read from standard input.
package com.zenlera.sophiasworld;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class MonkeyGame{

	public static void main(String[] t_args) throws IOException{
		Run(new InputStreamReader(System.in));
	}
	/**
	 * Plays the commands until the input ends or the app ends; a runtime error is printed and ends
	 * the run (an empty message is the app ending itself).
	 */
	static void Run(Reader t_commands) throws IOException{
		System.setProperty("java.awt.headless","true");
		try{
			BBAndroidGame t_game=new BBAndroidGame();
			bb_.bbInit();
			bb_.bbMain();
			BBGameDelegate t_delegate=t_game.Delegate();
			t_delegate.StartGame();
			BufferedReader t_in=new BufferedReader(t_commands);
			float[] t_x=new float[32];
			float[] t_y=new float[32];
			for(String t_line;(t_line=t_in.readLine())!=null;){
				String[] t_arg=t_line.trim().split("\\s+");
				switch(t_arg[0]){
				case "frames":
					for(int t_i=Integer.parseInt(t_arg[1]);t_i>0;t_i--){
						t_game.Frame();
					}
					break;
				case "touch":
					t_delegate.TouchEvent(BBInputDevice.TouchDown,0,Float.parseFloat(t_arg[1]),Float.parseFloat(t_arg[2]));
					t_game.Frame();
					t_delegate.TouchEvent(BBInputDevice.TouchUp,0,Float.parseFloat(t_arg[1]),Float.parseFloat(t_arg[2]));
					t_game.Frame();
					break;
				case "down":{
					int t_f=t_arg.length>3 ? Integer.parseInt(t_arg[3]) : 0;
					t_x[t_f]=Float.parseFloat(t_arg[1]);
					t_y[t_f]=Float.parseFloat(t_arg[2]);
					t_delegate.TouchEvent(BBInputDevice.TouchDown,t_f,t_x[t_f],t_y[t_f]);
					break;
				}
				case "up":{
					int t_f=t_arg.length>1 ? Integer.parseInt(t_arg[1]) : 0;
					t_delegate.TouchEvent(BBInputDevice.TouchUp,t_f,t_x[t_f],t_y[t_f]);
					break;
				}
				case "key":
					t_delegate.KeyEvent(BBInputDevice.KeyDown,Integer.parseInt(t_arg[1]));
					t_game.Frame();
					t_delegate.KeyEvent(BBInputDevice.KeyUp,Integer.parseInt(t_arg[1]));
					t_game.Frame();
					break;
				case "keydown":
					t_delegate.KeyEvent(BBInputDevice.KeyDown,Integer.parseInt(t_arg[1]));
					break;
				case "keyup":
					t_delegate.KeyEvent(BBInputDevice.KeyUp,Integer.parseInt(t_arg[1]));
					break;
				case "back":
					t_delegate.BackEvent();
					break;
				case "suspend":
					t_delegate.SuspendGame();
					break;
				case "resume":
					t_delegate.ResumeGame();
					break;
				case "answer":
					Device.AnswerAlert(Integer.parseInt(t_arg[1]));
					break;
				case "shot":
					bb_graphics.g_device.WritePng(t_arg[1]);
					break;
				case "":
					break;
				default:
					System.out.println("Unknown command: "+t_line);
				}
			}
		}catch(RuntimeException t_ex){
			String t_msg=t_ex.getClass()==RuntimeException.class ? t_ex.getMessage() : t_ex.toString();
			if(t_ex.getClass()!=RuntimeException.class){
				t_ex.printStackTrace();
			}
			if(t_msg!=null && !t_msg.isEmpty()){
				System.out.println("Monkey Runtime Error : "+t_msg);
			}
		}
	}
}
