package com.zenlera.sophiasworld;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Path;

/**
 * Plays the game as the README starts it: commands into MonkeyGame, with its output captured and
 * its saved state in the given folder.
 */
final class GameRun{
	static String play(Path internal,String... commands){
		System.setProperty("monkey.internal",internal.toString());
		PrintStream out=System.out;
		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		// Everything the game prints goes to the buffer, which play returns.
		System.setOut(new PrintStream(buffer,true));
		try{
			// One command per line, so a command must not contain a newline.
			MonkeyGame.Run(new StringReader(String.join("\n",commands)));
		}catch(IOException ex){
			// Rethrown unchecked, so callers need no throws clause.
			throw new UncheckedIOException(ex);
		}finally{
			// System.out is restored even when the game throws.
			System.setOut(out);
		}
		return buffer.toString();
	}
	static c_SceneInterface scene(){
		// The scene that is current after the last play.
		return c_Application.m_GetInstance_2().p_GetSceneManager().m_currentScene;
	}
	static gxtkAudio audio(){
		return bb_audio.g_device;
	}
}
