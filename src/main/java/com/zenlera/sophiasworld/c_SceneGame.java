/*
 * Runs a platformer's play scene as a small state machine held in m_level.m_state: 0 shows a
 * get-ready screen with Play and Exit sprites, 3 runs and draws the level, 2 fades into a
 * level-complete tally, 4 shows the world-completed text and 1 the game-over text. p_OnEnter loads
 * the shared images once and calls p_InitNextLevel. That method rebuilds the object container,
 * advances the level number and picks one of two world layouts by its parity. p_OnUpdate2 and
 * p_OnRender each branch on the same state value, so a new state needs a case in both. Levels
 * chain through p_InitLevelComplete, p_FreeLevelComplete and p_InitNextLevel until the map lacks
 * the next layer or m_endLevel is passed.
 */
package com.zenlera.sophiasworld;

class c_SceneGame extends c_Scene implements c_Updateable,c_Renderable,c_BackButtonHandler,c_Suspendable{
	/**
	 * Static and set outside this class; it picks the leaderboard in p_CurrentBoard and is the
	 * first number in p_GetLevelString.
	 */
	static int m_levelPack;
	/**
	 * First level number of the pack: p_InitLevel starts the counter one below it, so the first
	 * increment lands on it.
	 */
	static int m_startLevel;
	static int m_endLevel;
	/**
	 * Set false on entry; when true, the next p_OnUpdate2 switches the scene manager to "menu".
	 */
	boolean m_leave=false;
	c_Image m_sun;
	c_Image m_land0;
	c_Image m_land1;
	c_Image m_land2;
	c_Image m_bg0;
	c_Image m_bg1;
	c_Image m_bg2;
	c_Image m_moon;
	c_Image m_world1bg;
	c_Image m_world2bg;
	/**
	 * Not a running total throughout: p_InitLevelComplete stores this level's coins here for the
	 * tally, and p_FreeLevelComplete then sets it back to the player's total.
	 */
	int m_lastCoins;
	c_GameObjectContainer m_textScreen;
	c_TextComponent m_textComponent;
	c_BitmapFont m_font;
	c_GameObjectContainer m_gameobjects;
	c_Level m_level;
	boolean m_paused;
	c_Image m_background;
	/**
	 * Three parallax layers, far to near; an entry stays null when its config flag is off, so
	 * p_UpdateGame checks each one.
	 */
	c_ScrollImage[] m_land=new c_ScrollImage[3];
	/**
	 * Starts empty so the loops in p_InitNextLevel and p_StartGame do nothing until m_level.p_Init
	 * fills it.
	 */
	int[][] m_savedData=new int[0][];
	c_ScrollImage m_foregroundGrass;
	c_Score m_score;
	/**
	 * Coin value of the level, counted from the saved tile data in p_InitNextLevel; it is the
	 * denominator in p_GetPercent.
	 */
	int m_maxPoints;
	/**
	 * Alpha of the black overlay drawn in state 2, kept between 0 and about 1 and stepped by 0.05
	 * per frame.
	 */
	float m_fader;
	c_Sprite2 m_readyPlay;
	c_Sprite2 m_readyExit;
	c_GameObjectContainer m_lvlComplete;
	c_TextComponent m_coinText;
	c_Image m_readyBg;
	c_Image m_lvlCplButton;
	c_Image m_lvlCplStar;
	/**
	 * Coins still to count down on the tally screen; it keeps falling below zero after the count
	 * ends.
	 */
	int m_coins;
	/**
	 * Number of stars awarded so far (0 to 3); each threshold in p_UpdateLevelComplete needs the
	 * one before.
	 */
	int m_reached;
	boolean m_fadeOut;
	/**
	 * Counts the frames in which a coin was taken off, so the coin sound plays on every second
	 * one.
	 */
	int m_subtractCoins;
	public final c_SceneGame m_SceneGame_new(){
		super.m_Scene_new();
		return this;
	}
	public final boolean p_OnBack(){
		new c_BackRequester().m_BackRequester_new(this);
		return true;
	}
	public final void p_InitLevel(){
		// The level object is built once per stay in the scene; p_OnLeave clears it, so the next
		// visit builds a new one.
		if(m_level==null){
			m_level=new c_Level().m_Level_new("map/level1.json");
			// One below the first level, because p_InitNextLevel increments before it uses the
			// number.
			m_level.m_currentLevel=m_startLevel-1;
		}
		m_paused=false;
	}
	public final void p_InitMoon(){
		c_FixedImage t_moon=new c_FixedImage().m_FixedImage_new();
		t_moon.m_x=840.0f;
		t_moon.m_y=26.0f;
		t_moon.m_img=m_moon;
		m_gameobjects.p_Add3(t_moon);
	}
	public final void p_InitClouds(int t_world){
		// The first cloud layer is always added; the three after it depend on config flags and
		// scroll more slowly the lower they sit (1, 0.5, one third, 0.25).
		c_ScrollImage t_cloud=new c_ScrollImage().m_ScrollImage_new();
		t_cloud.m_scrollSpeed=1.0f;
		t_cloud.m_y=0.0f;
		t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud1.png",1,c_Image.m_DefaultFlags);
		m_gameobjects.p_Add3(t_cloud);
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","cloudLayer1")==1){
			t_cloud=new c_ScrollImage().m_ScrollImage_new();
			t_cloud.m_scrollSpeed=0.5f;
			t_cloud.m_y=80.0f;
			t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud2.png",1,c_Image.m_DefaultFlags);
			m_gameobjects.p_Add3(t_cloud);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","cloudLayer2")==1){
			t_cloud=new c_ScrollImage().m_ScrollImage_new();
			t_cloud.m_scrollSpeed=0.33333334f;
			t_cloud.m_y=220.0f;
			t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud3.png",1,c_Image.m_DefaultFlags);
			m_gameobjects.p_Add3(t_cloud);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","cloudLayer3")==1){
			t_cloud=new c_ScrollImage().m_ScrollImage_new();
			t_cloud.m_scrollSpeed=0.25f;
			t_cloud.m_y=300.0f;
			t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud4.png",1,c_Image.m_DefaultFlags);
			m_gameobjects.p_Add3(t_cloud);
		}
	}
	public final void p_InitBackgroundLand2(){
		// Layers are placed up from the bottom edge, so on a 768-high display the far layer's top
		// sits at 768 - 438 = 330.
		float t_h=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight;
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer1")==1){
			m_land[0]=new c_ScrollImage().m_ScrollImage_new();
			m_land[0].m_img=m_bg0;
			m_land[0].m_y=t_h-438.0f;
			m_land[0].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_land[0]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer2")==1){
			m_land[1]=new c_ScrollImage().m_ScrollImage_new();
			m_land[1].m_img=m_bg1;
			m_land[1].m_y=t_h-348.0f;
			m_land[1].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_land[1]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer3")==1){
			m_land[2]=new c_ScrollImage().m_ScrollImage_new();
			m_land[2].m_img=m_bg2;
			m_land[2].m_y=t_h-241.0f;
			m_land[2].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_land[2]);
		}
	}
	public final c_Player p_InitPlayer(){
		c_Player t_p=null;
		// Reuses the level's player after the first level, so its coins and other state carry
		// over; only the first call loads the sprite sheet with frame sizes from config.
		if(m_level.m_player!=null){
			t_p=m_level.m_player;
		}else{
			t_p=new c_Player().m_Player_new();
			t_p.m_level=m_level;
			t_p.m_img=bb_graphics.g_LoadImage2("gfx/avatar.png",c_Config.m_Get().p_GetValueAsInt("playerSprite","frameWidth"),c_Config.m_Get().p_GetValueAsInt("playerSprite","frameHeight"),c_Config.m_Get().p_GetValueAsInt("playerSprite","frameCount"),c_Image.m_DefaultFlags);
		}
		m_gameobjects.p_Add3(t_p);
		return t_p;
	}
	public final void p_InitForegroundGrass(int t_world){
		// The old grass image is discarded before the new world's one is loaded, since each level
		// builds a fresh grass object.
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","foregroundGrass")==1){
			if(m_foregroundGrass!=null && m_foregroundGrass.m_img!=null){
				m_foregroundGrass.m_img.p_Discard();
			}
			m_foregroundGrass=new c_ScrollImage().m_ScrollImage_new();
			m_foregroundGrass.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/grass.png",1,c_Image.m_DefaultFlags);
			// Sets the starting height so the image's bottom edge meets the display's bottom edge;
			// p_UpdateGame moves it each frame.
			m_foregroundGrass.m_y=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight-(float)(m_foregroundGrass.m_img.p_Height());
			m_foregroundGrass.m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_foregroundGrass);
		}
	}
	/**
	 * Builds the objects in the order they are added, which is also their draw order: moon,
	 * clouds, land, player, level, then grass in front. The player must exist before
	 * m_level.p_Init, whose result feeds the coin count.
	 */
	public final void p_InitWorld2(){
		m_background=m_world2bg;
		p_InitMoon();
		p_InitClouds(2);
		p_InitBackgroundLand2();
		m_level.m_player=p_InitPlayer();
		m_gameobjects.p_Add3(m_level);
		m_savedData=m_level.p_Init();
		p_InitForegroundGrass(2);
	}
	public final void p_InitSun(){
		c_FixedImage t_sun=new c_FixedImage().m_FixedImage_new();
		t_sun.m_x=0.0f;
		t_sun.m_y=0.0f;
		t_sun.m_img=m_sun;
		m_gameobjects.p_Add3(t_sun);
	}
	public final void p_InitBackgroundLand1(){
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer1")==1){
			m_land[0]=new c_ScrollImage().m_ScrollImage_new();
			m_land[0].m_img=m_land0;
			m_land[0].m_y=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight-468.0f;
			m_land[0].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_land[0]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer2")==1){
			m_land[1]=new c_ScrollImage().m_ScrollImage_new();
			m_land[1].m_img=m_land1;
			m_land[1].m_y=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight-278.0f;
			m_land[1].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_land[1]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer3")==1){
			m_land[2]=new c_ScrollImage().m_ScrollImage_new();
			m_land[2].m_img=m_land2;
			m_land[2].m_y=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight-185.0f;
			m_land[2].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add3(m_land[2]);
		}
	}
	/**
	 * Same build order as p_InitWorld2, with the sun and the world-1 land images in place of the
	 * moon and world-2 backgrounds.
	 */
	public final void p_InitWorld1(){
		m_background=m_world1bg;
		p_InitSun();
		p_InitClouds(1);
		p_InitBackgroundLand1();
		m_level.m_player=p_InitPlayer();
		m_gameobjects.p_Add3(m_level);
		m_savedData=m_level.p_Init();
		p_InitForegroundGrass(1);
	}
	public final void p_InitScoreboard(c_Player t_player){
		// The score panel and its images are made once; each level adds the same object to its new
		// container and points it at the current player.
		if(m_score==null){
			m_score=new c_Score().m_Score_new();
			m_score.m_bg=bb_graphics.g_LoadImage("gfx/score/bg.png",1,c_Image.m_DefaultFlags);
			m_score.m_heart=bb_graphics.g_LoadImage("gfx/score/heart.png",1,c_Image.m_DefaultFlags);
			m_score.m_coin=bb_graphics.g_LoadImage("gfx/score/coin.png",1,c_Image.m_DefaultFlags);
			m_score.m_fnt=new c_BitmapFont().m_BitmapFont_new("fonts/backwater48.txt",false);
		}
		m_score.m_player=t_player;
		m_gameobjects.p_Add3(m_score);
	}
	public final void p_InitNextLevel(){
		// EnlargeScreen and RestoreScreen are called around the rebuild, and RestoreScreen runs
		// again at the end.
		c_SceneMenu.m_EnlargeScreen();
		if(m_gameobjects!=null){
			m_gameobjects=null;
		}
		// A fresh container drops every object from the last level; everything is then added again
		// by the world init.
		m_gameobjects=new c_GameObjectContainer().m_GameObjectContainer_new();
		p_InitLevel();
		m_level.m_currentLevel+=1;
		// Even level numbers use world 2, odd ones world 1: level 3 gets world 1 and level 4 world
		// 2.
		if(m_level.m_currentLevel%2==0){
			p_InitWorld2();
		}else{
			p_InitWorld1();
		}
		p_InitScoreboard(m_level.m_player);
		// Past the last level (no map layer, or beyond m_endLevel) the state becomes 4, the
		// world-completed screen, instead of get-ready.
		if(m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel))==null || m_level.m_currentLevel>m_endLevel){
			m_level.m_state=4;
			c_SSoundManager.m_PlayJingle("gameover");
		}else{
			m_level.m_state=0;
			c_SSoundManager.m_PlayJingle("getready");
			if(c_SceneMenu.m_ShowAds()){
				c_Ads.m_adManager.p_ShowFullscreen();
			}
		}
		c_MapLayer t_mapLayer=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel));
		if(t_mapLayer!=null){
			// Tile 194 marks the start point: the first one found becomes the player's restart
			// position and is then removed from the layer so it is not drawn or counted again.
			int[] t_pos=t_mapLayer.p_GetNextTileXY(194,0,0);
			if(t_pos[0]>-1){
				m_level.m_player.m_restart.m_x=(float)(t_pos[0]);
				m_level.m_player.m_restart.m_y=(float)(t_pos[1]);
				t_mapLayer.p_ReplaceTile(194,-1);
			}
		}
		m_level.m_player.p_Restart();
		m_maxPoints=0;
		// Tiles of value 16 count 1 and value 6 count 3, so 10 of the first and 2 of the second
		// give m_maxPoints = 16.
		for(int t_x=0;t_x<=bb_std_lang.length(m_savedData)-1;t_x=t_x+1){
			for(int t_y=0;t_y<=bb_std_lang.length(m_savedData[t_x])-1;t_y=t_y+1){
				if(m_savedData[t_x][t_y]==16){
					m_maxPoints+=1;
				}
				if(m_savedData[t_x][t_y]==6){
					m_maxPoints+=3;
				}
			}
		}
		// Clears the overlay left at full black by the fade that led here.
		m_fader=0.0f;
		c_SceneMenu.m_RestoreScreen();
	}
	public final void p_OnEnter(){
		m_leave=false;
		// Enemy sprite sheets live in static fields, so they load only when still null and stay
		// shared across visits; each is checked once more afterwards and a failed load stops with
		// an error.
		c_SSoundManager.m_Load();
		if(c_Slug.m_img==null){
			c_Slug.m_img=bb_graphics.g_LoadImage2("gfx/enemies/slug.png",c_Config.m_Get().p_GetValueAsInt("slug","frameWidth"),c_Config.m_Get().p_GetValueAsInt("slug","frameHeight"),c_Config.m_Get().p_GetValueAsInt("slug","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Ball.m_img==null){
			c_Ball.m_img=bb_graphics.g_LoadImage2("gfx/enemies/ball.png",c_Config.m_Get().p_GetValueAsInt("ball","frameWidth"),c_Config.m_Get().p_GetValueAsInt("ball","frameHeight"),c_Config.m_Get().p_GetValueAsInt("ball","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Bat.m_img==null){
			c_Bat.m_img=bb_graphics.g_LoadImage2("gfx/enemies/bat.png",c_Config.m_Get().p_GetValueAsInt("bat","frameWidth"),c_Config.m_Get().p_GetValueAsInt("bat","frameHeight"),c_Config.m_Get().p_GetValueAsInt("bat","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Bullet.m_img==null){
			c_Bullet.m_img=bb_graphics.g_LoadImage2("gfx/enemies/bullet.png",c_Config.m_Get().p_GetValueAsInt("bullet","frameWidth"),c_Config.m_Get().p_GetValueAsInt("bullet","frameHeight"),c_Config.m_Get().p_GetValueAsInt("bullet","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Turtle.m_timg==null){
			c_Turtle.m_timg=bb_graphics.g_LoadImage2("gfx/enemies/turtle.png",c_Config.m_Get().p_GetValueAsInt("turtle","frameWidth"),c_Config.m_Get().p_GetValueAsInt("turtle","frameHeight"),c_Config.m_Get().p_GetValueAsInt("turtle","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Slug.m_img==null){
			bb_std_lang.error("Cannot Load Slug-Image");
		}
		if(c_Ball.m_img==null){
			bb_std_lang.error("Cannot Ball Slug-Image");
		}
		if(c_Bat.m_img==null){
			bb_std_lang.error("Cannot Bat Slug-Image");
		}
		if(c_Bullet.m_img==null){
			bb_std_lang.error("Cannot Bullet Slug-Image");
		}
		if(c_Turtle.m_timg==null){
			bb_std_lang.error("Cannot Turtle Slug-Image");
		}
		// Scene images load only when null, and p_OnLeave does not clear them, so a later entry
		// skips reloading.
		if(m_sun==null){
			m_sun=bb_graphics.g_LoadImage("gfx/world1/sun.png",1,c_Image.m_DefaultFlags);
		}
		if(m_land0==null){
			m_land0=bb_graphics.g_LoadImage("gfx/world1/land3.png",1,c_Image.m_DefaultFlags);
		}
		if(m_land1==null){
			m_land1=bb_graphics.g_LoadImage("gfx/world1/land2.png",1,c_Image.m_DefaultFlags);
		}
		if(m_land2==null){
			m_land2=bb_graphics.g_LoadImage("gfx/world1/land1.png",1,c_Image.m_DefaultFlags);
		}
		if(m_bg0==null){
			m_bg0=bb_graphics.g_LoadImage("gfx/world2/bg1.png",1,c_Image.m_DefaultFlags);
		}
		if(m_bg1==null){
			m_bg1=bb_graphics.g_LoadImage("gfx/world2/bg2.png",1,c_Image.m_DefaultFlags);
		}
		if(m_bg2==null){
			m_bg2=bb_graphics.g_LoadImage("gfx/world2/bg3.png",1,c_Image.m_DefaultFlags);
		}
		if(m_moon==null){
			m_moon=bb_graphics.g_LoadImage("gfx/world2/moon.png",1,c_Image.m_DefaultFlags);
		}
		if(m_world1bg==null){
			m_world1bg=bb_graphics.g_LoadImage("gfx/world1/bg.jpg",1,c_Image.m_DefaultFlags);
		}
		if(m_world2bg==null){
			m_world2bg=bb_graphics.g_LoadImage("gfx/world2/bg.jpg",1,c_Image.m_DefaultFlags);
		}
		if(m_sun==null){
			bb_std_lang.error("gfx/world1/sun.png");
		}
		if(m_land0==null){
			bb_std_lang.error("gfx/world1/land3.png");
		}
		if(m_land1==null){
			bb_std_lang.error("gfx/world1/land2.png");
		}
		if(m_land2==null){
			bb_std_lang.error("gfx/world1/land1.png");
		}
		if(m_bg0==null){
			bb_std_lang.error("gfx/world2/bg1.png");
		}
		if(m_bg1==null){
			bb_std_lang.error("gfx/world2/bg2.png");
		}
		if(m_bg2==null){
			bb_std_lang.error("gfx/world2/bg3.png");
		}
		if(m_moon==null){
			bb_std_lang.error("gfx/world2/moon.png");
		}
		if(m_world1bg==null){
			bb_std_lang.error("gfx/world1/bg.jpg");
		}
		if(m_world2bg==null){
			bb_std_lang.error("gfx/world2/bg.jpg");
		}
		m_lastCoins=0;
		m_textScreen=new c_GameObjectContainer().m_GameObjectContainer_new();
		m_textComponent=new c_TextComponent().m_TextComponent_new();
		m_textComponent.m_x=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f;
		m_textComponent.m_y=165.0f;
		m_textComponent.m_font=new c_BitmapFont().m_BitmapFont_new("fonts/backwater48.txt",false);
		m_font=m_textComponent.m_font;
		m_textScreen.p_Add3(m_textComponent);
		// p_InitNextLevel needs m_textComponent and m_font, so the text screen has to be built
		// first.
		p_InitNextLevel();
		// This replaces whatever state p_InitNextLevel set, so each entry opens on the get-ready
		// screen.
		m_level.m_state=0;
		m_level.m_player.m_controls=bb_graphics.g_LoadImage("gfx/controls.png",1,1);
		// The Play and Exit sprites are created after the level setup; state 0 reads them on the
		// first update.
		m_readyPlay=new c_Sprite2().m_Sprite_new2("gfx/border.png",1);
		m_readyPlay.m_x=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f;
		m_readyPlay.m_y=300.0f;
		m_readyPlay.m_hitboxFactor=2.0f;
		m_readyExit=new c_Sprite2().m_Sprite_new2("gfx/border.png",1);
		m_readyExit.m_x=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f;
		m_readyExit.m_y=450.0f;
	}
	public final void p_OnLeave(){
		// Drops only per-visit objects; the static level settings and the loaded images remain.
		m_textScreen=null;
		m_textComponent=null;
		m_gameobjects=null;
		m_lvlComplete=null;
		m_coinText=null;
		m_foregroundGrass=null;
		m_land[0]=null;
		m_land[1]=null;
		m_land[2]=null;
		m_level=null;
		m_score=null;
		m_readyBg=null;
	}
	public final void p_UpdateGame(){
		// Objects update before the layer offsets are set, so the offsets follow the level
		// position of this frame.
		m_gameobjects.p_UpdateAll();
		if(m_foregroundGrass!=null){
			c_MapLayer t_map=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel));
			// How far the map can scroll vertically: a 1536-pixel map on a 768 display gives 768.
			int t_maxOffsetY=(int)(t_map.m_parentMap.p_GetHeightInPixel()-c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight);
			// With m_level.m_y at that maximum of 768, the grass sits at 768 + 768 - imageHeight -
			// 768, the bottom of the screen, and its offsetY is 0.
			m_foregroundGrass.m_y=(float)(t_maxOffsetY)+c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight-(float)(m_foregroundGrass.m_img.p_Height())-m_level.m_y;
			m_foregroundGrass.m_offsetY=(float)(t_maxOffsetY)-m_level.m_y;
			m_foregroundGrass.m_offsetY=m_foregroundGrass.m_offsetY*0.8f;
			// The grass moves at twice the level's speed and the land layers at 1/8, 1/4 and 1/2
			// of it, so depth reads from near to far.
			m_foregroundGrass.m_offsetX=-m_level.m_x*2.0f;
		}
		if(m_land[0]!=null){
			m_land[0].m_offsetX=-m_level.m_x/8.0f;
		}
		if(m_land[1]!=null){
			m_land[1].m_offsetX=-m_level.m_x/4.0f;
		}
		if(m_land[2]!=null){
			m_land[2].m_offsetX=-m_level.m_x/2.0f;
		}
	}
	public final void p_StartGame(){
		// Before play begins, any cell whose saved value is 18 or 25 is written back into the
		// current layer's tiles, and the map objects are then rebuilt from that data.
		int[][] t_d=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).m_data;
		for(int t_x=0;t_x<=bb_std_lang.length(m_savedData)-1;t_x=t_x+1){
			for(int t_y=0;t_y<=bb_std_lang.length(m_savedData[t_x])-1;t_y=t_y+1){
				if(m_savedData[t_x][t_y]==18){
					t_d[t_x][t_y]=18;
				}
				if(m_savedData[t_x][t_y]==25){
					t_d[t_x][t_y]=25;
				}
			}
		}
		m_level.p_InitOrRestoreMapObjects();
		m_level.m_state=3;
		c_SceneMenu.m_EnlargeScreen();
	}
	public final String p_GetLevelString(){
		// Shows the level's place inside the pack: pack 2 with m_startLevel 11 and level 13 gives
		// "2 - 3".
		return String.valueOf(m_levelPack)+" - "+String.valueOf(m_level.m_currentLevel-m_startLevel+1);
	}
	public final String p_CurrentBoard(){
		// Packs 1 to 3 have a leaderboard ID; any other value returns an empty string.
		int t_pack=m_levelPack;
		if(t_pack==1){
			return "com.example.platformer.leaderboard1";
		}else if(t_pack==2){
			return "com.example.platformer.leaderboard2";
		}else if(t_pack==3){
			return "com.example.platformer.leaderboard3";
		}
		return "";
	}
	public final int p_InitLevelComplete(){
		// Builds the tally screen in a new container. The border and m_textComponent are added
		// before the coin icon and the buttons, so those are drawn over them.
		c_SceneMenu.m_RestoreScreen();
		float t_w=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth;
		float t_h=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight;
		m_lvlComplete=new c_GameObjectContainer().m_GameObjectContainer_new();
		c_FixedImage t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=bb_graphics.g_LoadImage("gfx/levelcomplete1024.jpg",1,c_Image.m_DefaultFlags);
		m_lvlComplete.p_Add3(t_s);
		t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=bb_graphics.g_LoadImage("gfx/border.png",1,1);
		t_s.m_x=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f;
		t_s.m_y=180.0f;
		m_textComponent.m_y=t_s.m_y-15.0f;
		m_lvlComplete.p_Add3(t_s);
		// The shared text component is moved to sit on the border; m_textScreen still holds it
		// too.
		m_lvlComplete.p_Add3(m_textComponent);
		t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=bb_graphics.g_LoadImage("gfx/lvlcomplete_coin.png",1,c_Image.m_DefaultFlags);
		t_s.m_x=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f-100.0f;
		t_s.m_y=445.0f;
		m_lvlComplete.p_Add3(t_s);
		m_coinText=new c_TextComponent().m_TextComponent_new();
		m_coinText.m_x=t_s.m_x+60.0f;
		m_coinText.m_y=t_s.m_y+10.0f;
		m_coinText.m_font=m_textComponent.m_font;
		m_coinText.m_center=false;
		m_lvlComplete.p_Add3(m_coinText);
		if(m_lvlCplButton==null){
			m_lvlCplButton=bb_graphics.g_LoadImage("gfx/lvlcomplete_button.png",1,c_Image.m_DefaultFlags);
		}
		if(m_lvlCplStar==null){
			// A two-frame star sheet: frame 0 is drawn for a star not earned and frame 1 for one
			// earned.
			m_lvlCplStar=bb_graphics.g_LoadImage2("gfx/star.png",63,61,2,1);
		}
		if(m_lvlCplStar==null){
			bb_std_lang.error("gfx/star.png not loaded");
		}
		if(m_lvlCplButton==null){
			bb_std_lang.error("gfx/lvlcomplete_button.png not loaded");
		}
		t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=bb_graphics.g_LoadImage("gfx/controls.png",1,c_Image.m_DefaultFlags);
		if(t_s.m_img==null){
			bb_std_lang.error("gfx/controls.png not loaded");
		}
		t_s.m_x=t_w-40.0f;
		t_s.m_y=t_h-160.0f;
		// A negative X scale flips the controls image horizontally.
		t_s.m_scaleX=-1.0f;
		m_lvlComplete.p_Add3(t_s);
		c_TextComponent t_t=new c_TextComponent().m_TextComponent_new();
		t_t.m_x=620.0f;
		t_t.m_y=655.0f;
		t_t.m_center=false;
		t_t.m_font=m_coinText.m_font;
		t_t.m_txt="Touch!";
		t_t.m_blink=true;
		m_lvlComplete.p_Add3(t_t);
		// Three button backdrops 150 apart, matching the three star positions used in
		// p_UpdateLevelComplete and p_OnRender.
		t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=m_lvlCplButton;
		t_s.m_x=t_w/2.0f-150.0f;
		t_s.m_y=282.0f;
		m_lvlComplete.p_Add3(t_s);
		t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=m_lvlCplButton;
		t_s.m_x=t_w/2.0f;
		t_s.m_y=282.0f;
		m_lvlComplete.p_Add3(t_s);
		t_s=new c_FixedImage().m_FixedImage_new();
		t_s.m_img=m_lvlCplButton;
		t_s.m_x=t_w/2.0f+150.0f;
		t_s.m_y=282.0f;
		m_lvlComplete.p_Add3(t_s);
		m_level.m_state=2;
		// Coins earned in this level alone: with a total of 40 and 25 from earlier levels, 15 are
		// counted down.
		m_coins=m_level.m_player.m_coins-m_lastCoins;
		m_lastCoins=m_coins;
		m_reached=0;
		int t_pcoins=m_level.m_player.m_coins;
		// The player's total coins, not the level's, are reported to the pack's board.
		c_SophiasWorldGameCenter.m_GetInstance().p_ReportScore(p_CurrentBoard(),t_pcoins);
		return 0;
	}
	public final void p_UpdateCoinTxt(){
		// Pads to three digits: 7 becomes "07", then "007", then "x 007". Below zero the text is
		// left as it was, so it ends at "x 000".
		if(m_coins>=0){
			m_coinText.m_txt=String.valueOf(m_coins);
			if(m_coins<10){
				m_coinText.m_txt="0"+m_coinText.m_txt;
			}
			if(m_coins<100){
				m_coinText.m_txt="0"+m_coinText.m_txt;
			}
			m_coinText.m_txt="x "+m_coinText.m_txt;
		}
	}
	public final int p_GetPercent(){
		int t_realCoins=bb_math.g_Max(0,m_coins);
		// With m_maxPoints 20 and 15 coins this level: when 5 remain, 100 - (20 - 10) / 20 * 100 =
		// 50; at 0 it gives 75.
		return (int)(100.0f-(float)(m_maxPoints-(m_lastCoins-t_realCoins))/(float)(m_maxPoints)*100.0f);
	}
	public final void p_UpdateLevelComplete(){
		float t_w=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth;
		p_UpdateCoinTxt();
		// The count waits until the fade-in has fully cleared.
		if(m_fader>0.0f){
			return;
		}
		// One coin per frame. Music stops while coins remain, and the completion jingle plays when
		// the counter reaches -100, which is 100 frames after it hits zero.
		m_coins-=1;
		if(m_coins>0){
			bb_audio.g_StopMusic();
			m_subtractCoins+=1;
			if(m_subtractCoins%2==0){
				c_SSoundManager.m_Play(5);
			}
		}else if(m_coins==-100){
			bb_std_lang.print("Play Jingle");
			c_SSoundManager.m_PlayJingle("levelcomplete");
		}
		int t_percent=p_GetPercent();
		// At most one star is awarded per frame, in order, at more than 30, more than 60 and
		// exactly 100 percent. Each star gets a tween that grows to 3 times its size and fades out
		// over 30 steps.
		if(t_percent>30 && m_reached==0){
			bb_std_lang.print("30%");
			m_reached=1;
			c_ImageTweenComponent t_t=new c_ImageTweenComponent().m_ImageTweenComponent_new();
			t_t.m_img=m_lvlCplStar;
			t_t.m_x=t_w/2.0f+55.0f-150.0f;
			t_t.m_y=336.0f;
			t_t.m_time=30.0f;
			t_t.m_scaleDest=3.0f;
			t_t.m_alphaDest=0.0f;
			m_lvlComplete.p_Add3(t_t);
			c_SSoundManager.m_Play(11);
		}else if(t_percent>60 && m_reached==1){
			bb_std_lang.print("60%");
			m_reached=2;
			c_ImageTweenComponent t_t2=new c_ImageTweenComponent().m_ImageTweenComponent_new();
			t_t2.m_img=m_lvlCplStar;
			t_t2.m_x=t_w/2.0f+55.0f;
			t_t2.m_y=336.0f;
			t_t2.m_time=30.0f;
			t_t2.m_scaleDest=3.0f;
			t_t2.m_alphaDest=0.0f;
			m_lvlComplete.p_Add3(t_t2);
			c_SSoundManager.m_Play(11);
		}else if(t_percent==100 && m_reached==2){
			bb_std_lang.print("100%");
			m_reached=3;
			c_ImageTweenComponent t_t3=new c_ImageTweenComponent().m_ImageTweenComponent_new();
			t_t3.m_img=m_lvlCplStar;
			t_t3.m_x=t_w/2.0f+55.0f+150.0f;
			t_t3.m_y=336.0f;
			t_t3.m_time=30.0f;
			t_t3.m_scaleDest=3.0f;
			t_t3.m_alphaDest=0.0f;
			m_lvlComplete.p_Add3(t_t3);
			c_SSoundManager.m_Play(11);
		}
	}
	public final boolean p_ButtonPressed(){
		// True on a touch in slot 0 or a hit of key 88 or 79.
		return bb_input.g_TouchHit(0)!=0 || bb_input.g_KeyHit(88)!=0 || bb_input.g_KeyHit(79)!=0;
	}
	public final int p_FreeLevelComplete(){
		// Puts the player's full total back here, so the next p_InitLevelComplete counts only
		// coins earned after this point.
		m_lastCoins=m_level.m_player.m_coins;
		m_lvlComplete=null;
		return 0;
	}
	public final void p_OnUpdate2(float t_delta){
		if(m_leave==true){
			p_GetSceneManager().p_Goto("menu");
		}
		// Key 78 jumps straight to the level-complete state.
		if(bb_input.g_KeyHit(78)!=0){
			m_level.m_state=2;
		}
		// The state is read once, so a change made inside a branch takes effect on the next frame.
		int t_state=m_level.m_state;
		if(t_state==3){
			if(bb_input.g_KeyHit(80)!=0){
				if(m_paused==true){
					m_paused=false;
				}else{
					m_paused=true;
				}
				bb_std_lang.print("PAUSE");
			}
			if(m_paused==false){
				p_UpdateGame();
			}
		}else if(t_state==0){
			c_SceneMenu.m_RestoreScreen();
			if(m_readyBg==null){
				m_readyBg=bb_graphics.g_LoadImage("gfx/ready.jpg",1,c_Image.m_DefaultFlags);
				if(m_readyBg==null){
					bb_std_lang.error("Could not load ready.jpg");
				}
			}
			// Starting sets state 3 and picks track 1 for odd levels and 2 for even ones, the same
			// choice p_OnResume makes.
			if(m_readyPlay.p_TouchHit2() || bb_input.g_KeyHit(79)!=0){
				p_StartGame();
				c_SSoundManager.m_Play(2);
				c_SSoundManager.m_PlayMusic2(1+(m_level.m_currentLevel+1)%2);
			}
			if(m_readyExit.p_TouchHit2() || bb_input.g_KeyHit(65)!=0){
				// Asks the application to change scene; this branch keeps updating until the
				// switch happens.
				c_Application.m_GetInstance_2().p_SetNextScene("menu");
				c_SSoundManager.m_Play(2);
			}
			m_textComponent.m_txt="GET READY FOR LEVEL "+p_GetLevelString();
			m_textScreen.p_UpdateAll();
		}else if(t_state==2){
			// First the overlay fades to black over the game, about 20 frames at 0.05; until it
			// passes 1 the method returns early. The tally is built once, and the fade then runs
			// back down.
			if(m_lvlComplete==null){
				m_fader=m_fader+0.05f;
				if(m_fader>1.0f){
					m_fader=1.0f;
					bb_std_lang.print("Init Level Complete");
					p_InitLevelComplete();
					m_fadeOut=false;
				}else{
					return;
				}
			}
			if(m_fadeOut==false){
				m_fader=m_fader-0.05f;
				if(m_fader<0.0f){
					m_fader=0.0f;
				}
			}
			p_UpdateLevelComplete();
			m_textComponent.m_txt="LEVEL "+p_GetLevelString()+" COMPLETED";
			m_lvlComplete.p_UpdateAll();
			if(p_ButtonPressed()){
				m_fadeOut=true;
				c_SSoundManager.m_Play(2);
			}
			// Checked before this frame's increment, so the next level starts one frame after the
			// fade-out reaches 1; p_InitNextLevel sets m_fader back to 0.
			if(m_fadeOut==true && m_fader>=1.0f){
				p_FreeLevelComplete();
				p_InitNextLevel();
			}
			if(m_fadeOut==true){
				m_fader=m_fader+0.05f;
			}
		}else if(t_state==4){
			c_SceneMenu.m_RestoreScreen();
			if(p_ButtonPressed()){
				c_Application.m_GetInstance_2().p_SetNextScene("menu");
				c_SSoundManager.m_Play(2);
				c_SophiasWorldGameCenter.m_GetInstance().p_ShowLeaderboard(p_CurrentBoard());
			}
			m_textComponent.m_txt="WORLD COMPLETED";
			m_textScreen.p_UpdateAll();
		}else if(t_state==1){
			c_SceneMenu.m_RestoreScreen();
			if(p_ButtonPressed()){
				c_Application.m_GetInstance_2().p_SetNextScene("menu");
				c_SSoundManager.m_Play(2);
				c_SophiasWorldGameCenter.m_GetInstance().p_ShowLeaderboard(p_CurrentBoard());
			}
			m_textComponent.m_txt="GAME OVER";
			m_textScreen.p_UpdateAll();
		}
	}
	public final void p_RenderGame(){
		bb_graphics.g_PushMatrix();
		// The background is drawn in a 1024 by 768 space and scaled to the virtual display, so a
		// width of 1280 gives a factor of 1.25.
		bb_graphics.g_Scale(c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/1024.0f,c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight/768.0f);
		bb_graphics.g_DrawImage(m_background,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		m_gameobjects.p_RenderAll();
		// Drawn after all game objects, so the on-screen controls appear on top.
		m_level.m_player.p_DrawControls();
		if(m_paused==true){
			m_font.p_DrawText("Pause",c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f,c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight/2.0f,2);
		}
	}
	public final void p_OnRender(){
		int t_state=m_level.m_state;
		if(t_state==3){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			p_RenderGame();
		}else if(t_state==0){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			if(m_readyBg!=null){
				bb_graphics.g_DrawImage(m_readyBg,0.0f,0.0f,0);
			}
			m_textScreen.p_RenderAll();
			m_readyPlay.p_Render();
			m_readyExit.p_Render();
			m_font.p_DrawText("Play",m_readyPlay.m_x+30.0f,m_readyPlay.m_y-15.0f,2);
			m_font.p_DrawText("Exit",m_readyExit.m_x+30.0f,m_readyExit.m_y-15.0f,2);
		}else if(t_state==2){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			// During the fade-in the game is still drawn under the darkening overlay; once the
			// tally exists it is drawn instead.
			if(m_lvlComplete==null){
				p_RenderGame();
			}
			if(m_lvlComplete!=null){
				bb_std_lang.print("LevelCompleteRender");
				m_lvlComplete.p_RenderAll();
				int t_percent=p_GetPercent();
				float t_w=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth;
				// Star frames use the same percent thresholds as p_UpdateLevelComplete, so a star
				// shows as earned as soon as its threshold is passed.
				bb_graphics.g_DrawImage(m_lvlCplStar,t_w/2.0f+55.0f-150.0f,336.0f,t_percent>30?1:0);
				bb_graphics.g_DrawImage(m_lvlCplStar,t_w/2.0f+55.0f,336.0f,t_percent>60?1:0);
				bb_graphics.g_DrawImage(m_lvlCplStar,t_w/2.0f+55.0f+150.0f,336.0f,t_percent==100?1:0);
				// The summary line appears only once the count has reached zero. Missed coins are
				// the level's coin value minus those earned: 20 - 15 gives "5 Coins missed!".
				if(m_coins<=0){
					bb_std_lang.print("Coins <= 0");
					bb_graphics.g_PushMatrix();
					bb_graphics.g_Translate(c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f+20.0f,550.0f);
					bb_graphics.g_Scale(0.6f,0.6f);
					if(t_percent>=100){
						m_coinText.m_font.p_DrawText("Perfect! All coins collected.",0.0f,0.0f,2);
					}else{
						int t_missed=m_maxPoints-m_lastCoins;
						m_coinText.m_font.p_DrawText(String.valueOf(t_missed)+" Coins missed!",0.0f,0.0f,2);
					}
					bb_graphics.g_PopMatrix();
				}
			}
			// The overlay is drawn last on every frame of state 2; colour and alpha are then reset
			// so later drawing is not tinted.
			bb_graphics.g_SetAlpha(m_fader);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth,c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}else if(t_state==1 || t_state==4){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			m_textScreen.p_RenderAll();
		}
	}
	public final void p_OnSuspend(){
		bb_std_lang.print("Suspend");
		// Stops the music on suspend; p_OnResume restarts it only when a level is in play.
		c_SSoundManager.m_StopMusic();
	}
	public final void p_OnResume(){
		bb_std_lang.print("Resume");
		// Restarts the same track the level chose when play began, only while the level is played
		// (state 3), as the other screens play no level music.
		if(m_level.m_state==3){
			c_SSoundManager.m_PlayMusic2(1+(m_level.m_currentLevel+1)%2);
		}
	}
}
