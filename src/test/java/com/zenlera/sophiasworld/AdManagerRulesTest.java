/*
 * Checks c_AdManager's ad pacing. An ads.ini with a one-minute cooldown and an every-second-ad
 * setting goes in a temp internal folder, and five p_ShowFullscreen calls run against the game
 * clock. Each call counts as shown when its captured output contains the ad-shown line.
 */
package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdManagerRulesTest{
	@TempDir
	Path internal;

	@Test
	void onlyEveryNthRequestShowsAndOnlyOnceTheCooldownHasPassed() throws Exception{
		System.setProperty("monkey.internal",internal.toString());
		Files.writeString(internal.resolve("ads.ini"),"[general]\ncooldownInMinutes=1\nonlyShowEveryNThAd=2\n[vungle]\nweight=1\nandroidAppId=test\n");
		BBGame game=new BBAndroidGame();
		bb_app.g__game=game;
		c_AdManager.m_instance=null;
		c_AdManager ads=c_AdManager.m_Init("monkey://internal/ads.ini");
		PrintStream out=System.out;
		StringBuilder shown=new StringBuilder();
		try{
			for(int i=0;i<5;i++){
				ByteArrayOutputStream buffer=new ByteArrayOutputStream();
				System.setOut(new PrintStream(buffer,true));
				ads.p_ShowFullscreen();
				shown.append(buffer.toString().contains("Vungle: video ad shown") ? 'y' : 'n');
				// The calls happen 0, 1, 2, 62 and 63 seconds after the first, giving "ynnny".
				game._millis+=i==2 ? 60000 : 1000;
			}
		}finally{
			System.setOut(out);
		}
		assertEquals("ynnny",shown.toString());
	}
}
