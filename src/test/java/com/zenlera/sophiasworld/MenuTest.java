/*
 * Starts the game into the menu through GameRun.play with a temporary internal folder and checks
 * layout, music, taps, keyboard selection and purchases. Settings and purchases are kept across
 * runs in that folder. The store answers unpaid unless a test sets it paid, and it is reset after
 * each test.
 */
package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest{
	@TempDir
	Path internal;

	@AfterEach
	void storeAnswersUnpaidAgain(){
		BBMonkeyStore.AnswerPaid(false);
	}

	static c_SceneMenu menu(){
		return (c_SceneMenu)GameRun.scene();
	}

	@Test
	void startsIntoTheMenuWithTheTitleMusic(){
		String out=GameRun.play(internal,"frames 40");
		assertTrue(out.contains("ENTERING APP"),out);
		assertFalse(out.contains("Monkey Runtime Error"),out);
		// After 40 frames the logo and the more button have reached y 100 and y 700, within half a
		// pixel.
		assertEquals(100.0f,menu().m_logo.m_y,0.5f);
		assertEquals(700.0f,menu().m_more.m_y,0.5f);
		assertEquals("monkey://data/sfx/title.mp3",GameRun.audio().music);
		assertEquals(gxtkAudio.PLAYING,GameRun.audio().musicState);
	}

	@Test
	void eachEntryAnswersATap(){
		// Taps every entry in turn: unlimited lives, unlock all, remove ads, the two pack buttons,
		// more games and (60,60).
		String out=GameRun.play(internal,"frames 40","touch 870 110","touch 512 700","touch 864 700","touch 522 400","touch 872 400","touch 160 700","touch 60 60");
		int at=0;
		for(String line:new String[]{"unlimitedlives initiated","unlockall initiated","removeads initiated","levelpack1 initiated","levelpack2 initiated","OpenUrl: "}){
			// Each search starts at the last match, so the lines must appear in this order.
			at=out.indexOf(line,at);
			assertTrue(at>=0,line+" in "+out);
		}
		// The tap at (60,60) leaves m_playMusic at 0.
		assertEquals(0,c_SSoundManager.m_playMusic);
	}

	@Test
	void packOneStartsTheGameAtItsFirstLevel(){
		GameRun.play(internal,"frames 40","touch 172 400","frames 40");
		c_SceneGame game=(c_SceneGame)GameRun.scene();
		assertEquals(1,game.m_level.m_currentLevel);
		assertEquals(0,game.m_level.m_state);
	}

	@Test
	void keysMoveTheSelectionOverTheRowsAndOTakesIt(){
		// Key 39 moves to the next entry and key 79 takes it, starting the levelpack1 purchase;
		// key 37 goes back and key 40 reaches the more button.
		String out=GameRun.play(internal,"frames 40","key 39","key 79","key 37","key 40");
		assertTrue(out.contains("levelpack1 initiated"),out);
		assertTrue(menu().m_more.m_selected);
		// Down and take opens the link; then up twice selects unlimited lives, and taking it
		// starts its purchase after the link.
		out=GameRun.play(internal,"frames 40","key 40","key 79","key 38","key 38","key 79");
		assertTrue(out.indexOf("OpenUrl: ")<out.indexOf("unlimitedlives initiated"),out);
		assertTrue(menu().m_unlimitedLives.m_selected);
	}

	@Test
	void leftFromTheFirstEntryWrapsToTheLast(){
		GameRun.play(internal,"frames 40","key 37");
		assertTrue(menu().m_unlimitedLives.m_selected);
		// Key 37 from the first entry wraps around to the last.
		assertFalse(menu().m_levelButtons[0].m_image.m_selected);
	}

	@Test
	void aLockedPackStaysLockedWhenThePurchaseEndsUnpaid(){
		String out=GameRun.play(internal,"frames 40","touch 522 400","frames 5");
		assertTrue(out.contains("levelpack1 cancelled"),out);
		assertFalse(menu().m_levelButtons[1].p_IsPurchased());
		// An unpaid answer leaves the pack locked, shown as frame 2, where a paid one shows frame
		// 3.
		assertEquals(2.0f,menu().m_levelButtons[1].m_image.m_frame);
	}

	@Test
	void aPaidPackUnlocksAndIsStillBoughtAfterARestart(){
		BBMonkeyStore.AnswerPaid(true);
		GameRun.play(internal,"frames 40","touch 522 400","frames 5");
		assertEquals(3.0f,menu().m_levelButtons[1].m_image.m_frame);
		BBMonkeyStore.AnswerPaid(false);
		// The store now answers unpaid, yet the pack still starts, at level 3, because the
		// purchase was kept in the internal folder.
		GameRun.play(internal,"frames 40","touch 522 400","frames 40");
		c_SceneGame game=(c_SceneGame)GameRun.scene();
		assertEquals(2,c_SceneGame.m_levelPack);
		assertEquals(3,game.m_level.m_currentLevel);
	}

	@Test
	void soundOffIsKeptAcrossARestart() throws Exception{
		// Key 89 turns the sound off and writes "0" to .monkeystate.
		GameRun.play(internal,"frames 40","key 89");
		assertEquals(gxtkAudio.STOPPED,GameRun.audio().musicState);
		assertEquals("0",Files.readString(internal.resolve(".monkeystate")));
		// A new run reads the setting back: music stays stopped and the toggle shows frame 1;
		// pressing key 89 again turns it back on.
		GameRun.play(internal,"frames 40");
		assertEquals(gxtkAudio.STOPPED,GameRun.audio().musicState);
		assertEquals(1.0f,menu().m_soundOnOff.m_frame);
		GameRun.play(internal,"frames 40","key 89");
		assertEquals(gxtkAudio.PLAYING,GameRun.audio().musicState);
	}

	@Test
	void moreGamesOpensTheLinkFromMenuIni(){
		String out=GameRun.play(internal,"frames 40","touch 160 700");
		// The link comes from the menu ini, not from the code.
		assertTrue(out.contains("OpenUrl: http://127.0.0.1:8000/moregames.html"),out);
	}

	@Test
	void backInTheMenuEndsTheApp(){
		// Back in the menu ends the app; the tap that follows must neither change the scene nor
		// cause a runtime error.
		String out=GameRun.play(internal,"frames 40","back","touch 172 400","frames 40");
		assertInstanceOf(c_SceneMenu.class,GameRun.scene());
		assertFalse(out.contains("Monkey Runtime Error"),out);
	}
}
