package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuJobsTest{
	@TempDir
	Path internal;

	@Test
	void startsIntoTheMenuWithTheTitleMusic(){
		String out=GameRun.play(internal,"frames 40");
		assertTrue(out.contains("ENTERING APP"),out);
		assertFalse(out.contains("Monkey Runtime Error"),out);
		assertInstanceOf(c_SceneMenu.class,GameRun.scene());
		assertEquals("monkey://data/sfx/title.mp3",GameRun.audio().music);
		assertEquals(gxtkAudio.PLAYING,GameRun.audio().musicState);
	}
}
