/*
 * Drives level play through GameRun.play, which takes the temporary internal folder and a script
 * of commands and returns the printed output. The tests then inspect the scene, its level, player
 * and map layer, and the audio. play() puts the menu steps that pick pack 1 in front of each
 * script, and then() joins command arrays so that moves can be reused. Each GameRun.play call is a
 * run of its own that keeps the internal folder, so a test that builds on an earlier state repeats
 * all of its steps.
 */
package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InGameTest{
	/**
	 * A new folder for each test, shared by every run within that test, so purchases and settings
	 * carry from one run to the next.
	 */
	@TempDir
	Path internal;

	@AfterEach
	void storeAnswersUnpaidAgain(){
		// AnswerPaid is static, so a test that sets it to true would otherwise leave a paid store
		// for later tests.
		BBMonkeyStore.AnswerPaid(false);
	}

	/**
	 * Holds key 38 for 40 frames, then releases it and waits 30 frames.
	 */
	static final String[] JUMP={"keydown 38","frames 40","keyup 38","frames 30"};

	/**
	 * Chooses pack 1 in the menu, then plays the commands from the ready screen of level 1-1.
	 */
	String play(String... commands){
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
		// reject addAll.
		List<String> all=new ArrayList<>(Arrays.asList("frames 40","touch 172 400","frames 40"));
		all.addAll(Arrays.asList(commands));
		return GameRun.play(internal,all.toArray(new String[0]));
	}
	/**
	 * Joins the parts in order: then({"a"},JUMP) gives five commands, "a" first.
	 */
	static String[] then(String[]... parts){
		List<String> all=new ArrayList<>();
		for(String[] part:parts){
			all.addAll(Arrays.asList(part));
		}
		return all.toArray(new String[0]);
	}
	static c_SceneGame game(){
		return (c_SceneGame)GameRun.scene();
	}
	static c_Player player(){
		return game().m_level.m_player;
	}
	static c_MapLayer layer(){
		// The layer is named after the current level number, so level 2 reads layer "2".
		return game().m_level.m_map.p_GetLayer(String.valueOf(game().m_level.m_currentLevel));
	}

	@Test
	void readyScreenPlayStartsTheLevelAndExitGoesBackToTheMenu(){
		// A tap at (512,300) on the ready screen should put the level in state 3 with the in-game
		// music playing.
		play("touch 512 300");
		assertEquals(3,game().m_level.m_state);
		assertEquals("monkey://data/sfx/ingame1.mp3",GameRun.audio().music);
		// A new run in which a tap at (512,450) and 40 frames should end in the menu scene.
		play("touch 512 450","frames 40");
		assertInstanceOf(c_SceneMenu.class,GameRun.scene());
	}

	@Test
	void theKeysAndTheTouchZonesMoveAndJumpAndTheCameraFollows(){
		// Each level script opens with key 79 on the ready screen before any movement.
		play("key 79","keydown 39","frames 60","keyup 39","frames 20","keydown 38","frames 15");
		assertTrue(player().m_x>400.0f,"x "+player().m_x);
		assertTrue(player().m_y<450.0f,"y "+player().m_y);
		// The camera follows the player: the layer offset grows positive while the land
		// background's offset goes negative.
		assertTrue(layer().p_GetOffsetX()>0.0f);
		assertTrue(game().m_land[0].m_offsetX<0.0f);
		// A second run that moves only through screen touches: a press at (300,650) held for 30
		// frames, then a press at (900,650) with a third argument of 1.
		play("key 79","down 300 650","frames 30","up","down 900 650 1","frames 15");
		assertTrue(player().m_x>100.0f,"x "+player().m_x);
		assertTrue(player().m_y<450.0f,"y "+player().m_y);
	}

	@Test
	void coinsAndACoinBlockRaiseTheCount(){
		play(then(new String[]{"key 79","keydown 39","frames 47","keyup 39","frames 15"},JUMP,JUMP,JUMP));
		// The coin string is zero-padded to three digits, so 6 coins give "006"; tile (7,6) reads
		// 7 after the coin block is hit.
		assertEquals(6,player().m_coins);
		assertEquals("006",game().m_score.p_GetCoinString());
		assertEquals(7,layer().p_GetTile(7,6));
	}

	@Test
	void aBumpBreaksTheDestroyableBlockAndDropsTheDropBlock(){
		play(then(new String[]{"key 79","keydown 39","frames 130","keyup 39","frames 30"},JUMP,new String[]{"frames 70","keydown 39","frames 22","keyup 39","frames 30"},JUMP,new String[]{"keydown 37","frames 20","keyup 37","frames 20"}));
		// The destroyable block at (17,6) is gone from the special tiles, and tile 17 now sits at
		// (20,9).
		assertNull(layer().p_GetSpecialTile(17,6));
		assertEquals(17,layer().p_GetTile(20,9));
	}

	@Test
	void aCheckpointMovesTheRestartPoint(){
		// This walk is the same as FALL_IN_THE_HOLE, so the player dies and restarts from the
		// checkpoint.
		play("key 79","keydown 39","frames 230","keyup 39","frames 120");
		// Tile (10,9) reads 34 after the checkpoint is passed, and the restart after the death
		// puts the player at x 632 with 2 lives.
		assertEquals(34,layer().p_GetTile(10,9));
		assertEquals(0,game().m_level.m_state);
		assertEquals(2,player().m_lives);
		assertEquals(632.0f,player().m_x);
	}

	@Test
	void theMushroomBounces(){
		play(then(new String[]{"key 79","keydown 39","frames 105","keyup 39","frames 30"},new String[]{"keydown 38","frames 30","keyup 38","frames 40"}));
		// The bounce plays on channel 10, and a negative velocityY means the player is moving up.
		assertEquals("monkey://data/sfx/trampoline.mp3",GameRun.audio().channels[10].path);
		assertTrue(player().m_velocityY<0.0f,"vy "+player().m_velocityY);
	}

	@Test
	void aFadingBlockHoldsThePlayerAWhileThenGoes(){
		// Runs right for 170 frames, jumps while still running, and lets go of both keys once the
		// player is on the block.
		String[] ontoTheBlock={"key 79","keydown 39","frames 170","keydown 38","frames 14","keyup 39","frames 30","keyup 38"};
		play(then(ontoTheBlock,new String[]{"frames 30"}));
		c_FadingBlock block=(c_FadingBlock)layer().p_GetSpecialTile(24,8);
		assertEquals(0,player().m_state);
		// Standing on the block puts the feet (top plus image height) at y 512 while the block's
		// alpha is already fading.
		assertEquals(512.0f,player().m_y+player().m_img.p_Height());
		assertTrue(block.m_alpha<1.0f);
		// The same approach followed by 120 frames: the block has left the special tiles and the
		// player has dropped below y 372.
		play(then(ontoTheBlock,new String[]{"frames 120"}));
		assertNull(layer().p_GetSpecialTile(24,8));
		assertTrue(player().m_y>372.0f);
	}

	@Test
	void aHazardTileKills(){
		play("key 79","keydown 39","frames 47","keyup 39","frames 15","keydown 39","frames 27","keyup 39","frames 25");
		// State 3 with the feet still above 768, the screen height, means the hazard killed the
		// player rather than a fall off the bottom.
		assertEquals(3,player().m_state);
		assertTrue(player().m_y+player().m_img.p_Height()<768.0f);
	}

	/**
	 * Key 78 ends the level; after the screens that follow, key 79 starts level 2.
	 */
	static final String[] TO_LEVEL_2={"key 79","key 78","frames 60","key 79","frames 50","key 79"};
	static final String[] FALL_IN_THE_HOLE={"keydown 39","frames 230","keyup 39","frames 120"};

	@Test
	void aSlugHitsThePlayerAndAStompHidesIt(){
		// Standing still for 500 frames in level 2 lets the slug hit the player, leaving 2 lives.
		play(then(TO_LEVEL_2,new String[]{"frames 500"}));
		assertEquals(2,game().m_level.m_currentLevel);
		assertEquals(2,player().m_lives);
		// A jump at frame 240 lands on the slug: it moves into its house, the stomp sound plays on
		// channel 7, and the lives stay at 3.
		play(then(TO_LEVEL_2,new String[]{"frames 240","keydown 38","frames 90"}));
		c_Slug slug=(c_Slug)layer().p_GetSpecialTile(6,9);
		assertTrue(slug.m_insideSlughouse>0);
		assertEquals("monkey://data/sfx/enemyjump.mp3",GameRun.audio().channels[7].path);
		assertEquals(3,player().m_lives);
	}

	@Test
	void aBatFiresBulletsAtThePlayer(){
		BBMonkeyStore.AnswerPaid(true);
		// With a paid store, the first tap at (522,400) buys that pack and the second starts it,
		// which begins at level 3.
		GameRun.play(internal,"frames 40","touch 522 400","frames 5","touch 522 400","frames 40","key 79","frames 200");
		assertEquals(3,game().m_level.m_currentLevel);
		c_Bullet bullet=null;
		// Slots may be null or destroyed; the last live bullet found is the one checked.
		for(c_Bullet b:c_Bullet.m_bulletSlots){
			if(b!=null && !b.m_destroyed){
				bullet=b;
			}
		}
		assertNotNull(bullet);
		// The bullet moves left and down, toward the player.
		assertTrue(bullet.m_dx<0.0f && bullet.m_dy>0.0f);
		assertEquals("monkey://data/sfx/bullet.mp3",GameRun.audio().channels[1].path);
	}

	@Test
	void eachDeathCostsALifeUntilTheGameIsOver(){
		// After a death, key 79 restarts the level and the player falls into the hole again.
		String[] again=then(new String[]{"key 79"},FALL_IN_THE_HOLE);
		play(then(new String[]{"key 79"},FALL_IN_THE_HOLE));
		assertEquals(2,player().m_lives);
		assertEquals(0,game().m_level.m_state);
		assertEquals("monkey://data/sfx/getready.mp3",GameRun.audio().music);
		// Four deaths starting from 3 lives end in state 1 with the game-over music.
		play(then(new String[]{"key 79"},FALL_IN_THE_HOLE,again,again,again));
		assertEquals(1,game().m_level.m_state);
		assertEquals("monkey://data/sfx/gameover.mp3",GameRun.audio().music);
		// Key 88 on the game-over screen leads back to the menu.
		play(then(new String[]{"key 79"},FALL_IN_THE_HOLE,again,again,again,new String[]{"key 88","frames 40"}));
		assertInstanceOf(c_SceneMenu.class,GameRun.scene());
	}

	@Test
	void withUnlimitedLivesBoughtTheLivesRefill(){
		BBMonkeyStore.AnswerPaid(true);
		String[] again=then(new String[]{"key 79"},FALL_IN_THE_HOLE);
		// Unlimited lives are bought at (870,110) before pack 1 is picked; after five deaths the
		// lives are back at 3 and play goes on.
		GameRun.play(internal,then(new String[]{"frames 40","touch 870 110","frames 5","touch 172 400","frames 40"},again,again,again,again,again));
		assertEquals(3,player().m_lives);
		assertEquals(0,game().m_level.m_state);
	}

	@Test
	void theGoalCompletesTheLevelAndTheNextOneFollows(){
		String out=play("key 79","keydown 39","frames 170","keydown 38","frames 40","keyup 38","frames 150","keyup 39","frames 200","key 79","frames 40");
		// "Init Level Complete" must be printed before the "30%" text.
		assertTrue(out.indexOf("Init Level Complete")<out.indexOf("30%"),out);
		assertTrue(out.contains("Play Jingle"),out);
		assertEquals(2,game().m_level.m_currentLevel);
		assertEquals(0,game().m_level.m_state);
		// After key 79 the next level starts, and the 4 coins from level 1 carry over.
		assertEquals(4,player().m_coins);
	}

	@Test
	void theLastLevelOfAPackShowsWorldCompleted(){
		// Ending level 2, the last level of pack 1, shows state 4 with "WORLD COMPLETED".
		play(then(TO_LEVEL_2,new String[]{"key 78","frames 60","key 79","frames 50"}));
		assertEquals(4,game().m_level.m_state);
		assertEquals("WORLD COMPLETED",game().m_textComponent.m_txt);
		BBMonkeyStore.AnswerPaid(true);
		// A tap at (512,700) with a paid store unlocks all, then (872,400) starts the other pack,
		// whose second level also completes the world.
		GameRun.play(internal,"frames 40","touch 512 700","frames 5","touch 872 400","frames 40","key 79","key 78","frames 60","key 79","frames 50");
		assertEquals(4,game().m_level.m_state);
		assertEquals("WORLD COMPLETED",game().m_textComponent.m_txt);
		// No purchase here: the unlock from the run before was kept in the internal folder. Key 79
		// on the completed screen returns to the menu.
		GameRun.play(internal,"frames 40","touch 872 400","frames 40","key 79","key 78","frames 60","key 79","frames 50","key 79","frames 40");
		assertInstanceOf(c_SceneMenu.class,GameRun.scene());
	}

	@Test
	void pauseStopsThePlayDShowsTileIdsAndNEndsTheLevel(){
		// Key 80 pauses the game after 30 frames of running right; the player's x is recorded at
		// that point.
		play("key 79","keydown 39","frames 30","key 80","frames 30");
		assertTrue(game().m_paused);
		float x=player().m_x;
		// Pressing key 80 again resumes play, so the player moves past the recorded x.
		play("key 79","keydown 39","frames 30","key 80","frames 30","key 80","frames 10");
		assertFalse(game().m_paused);
		assertTrue(player().m_x>x);
		play("key 79","frames 5");
		// Screen pixels captured without key 68 are compared with those captured while it is held;
		// drawing the tile ids must change them.
		int[] without=bb_graphics.g_device.screen.getRGB(0,0,1024,768,null,0,1024);
		play("key 79","keydown 68","frames 5");
		assertFalse(Arrays.equals(without,bb_graphics.g_device.screen.getRGB(0,0,1024,768,null,0,1024)));
		// Key 78 ends the level, giving state 2.
		play("key 78","frames 5");
		assertEquals(2,game().m_level.m_state);
	}

	@Test
	void backAsksAndTheAnswerDecides(){
		// Back raises a two-button alert; answer 0 keeps the level in state 3, and answer 1 in the
		// next run exits to the menu.
		String out=play("key 79","back","frames 10","answer 0","frames 40");
		assertTrue(out.contains("Alert: Exit Game? - Are you sure you want to end this game? [0] No [1] Yes"),out);
		assertEquals(3,game().m_level.m_state);
		play("key 79","back","frames 10","answer 1","frames 40");
		assertInstanceOf(c_SceneMenu.class,GameRun.scene());
	}

	@Test
	void suspendPausesTheMusicAndResumeBringsItBack(){
		// Suspending must take the music out of PLAYING; resuming restores the in-game track.
		play("key 79","suspend");
		assertNotEquals(gxtkAudio.PLAYING,GameRun.audio().musicState);
		play("key 79","suspend","frames 5","resume");
		assertEquals(gxtkAudio.PLAYING,GameRun.audio().musicState);
		assertEquals("monkey://data/sfx/ingame1.mp3",GameRun.audio().music);
	}

	@Test
	void theGamesOwnAdServerGivesTheFullscreenAdAtLevelStart() throws Exception{
		List<String> asked=Collections.synchronizedList(new ArrayList<>());
		HttpServer server=HttpServer.create(new InetSocketAddress("127.0.0.1",8765),0);
		server.createContext("/",exchange->{
			asked.add(exchange.getRequestURI().toString());
			byte[] body;
			if(exchange.getRequestURI().getPath().equals("/ad.txt")){
				body="http://127.0.0.1:8765/ad.png;http://127.0.0.1:8765/click".getBytes(StandardCharsets.UTF_8);
			}else{
				try(InputStream in=getClass().getClassLoader().getResourceAsStream("data/gfx/border.png")){
					body=in.readAllBytes();
				}
			}
			exchange.sendResponseHeaders(200,body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String out;
		try{
			// A tap at (400,384) while the fullscreen ad shows should set and then open the click
			// URL.
			out=play("touch 400 384","frames 5");
		}finally{
			server.stop(0);
		}
		// The first request is for /ad.txt with a lang parameter and ends with platform=android;
		// /pixel.png is also requested.
		assertTrue(asked.get(0).startsWith("/ad.txt?lang="),asked.toString());
		assertTrue(asked.get(0).endsWith("&platform=android"),asked.toString());
		assertTrue(asked.contains("/pixel.png"),asked.toString());
		assertTrue(out.indexOf("Set url to: http://127.0.0.1:8765/click")<out.indexOf("OpenUrl: http://127.0.0.1:8765/click"),out);
	}

	@Test
	void withoutTheServerAnSdkShowsTheAdAndRemoveAdsStopsThem(){
		String out=play();
		// With no server, an ad comes from one of the two SDKs.
		assertTrue(out.contains("Vungle: video ad shown") || out.contains("Chartboost: interstitial ad shown"),out);
		BBMonkeyStore.AnswerPaid(true);
		// After remove ads is bought at (864,700), starting pack 1 shows no fullscreen ad call.
		out=GameRun.play(internal,"frames 40","touch 864 700","frames 5","touch 172 400","frames 40");
		assertEquals(0,game().m_level.m_state);
		assertFalse(out.contains("AdManager.ShowFullscreen()"),out);
	}
}
