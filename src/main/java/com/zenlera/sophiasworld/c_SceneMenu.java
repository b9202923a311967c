/*
 * Runs the title menu scene: on entry it reads layout values from an ini file, builds the logo,
 * the level-pack buttons and the purchase buttons, and moves them into place with one shared tween
 * container. A payment service held in a static field decides which purchase buttons exist. Each
 * purchase state change calls back into p_UpdateButtons, which rebuilds the keyboard selection
 * list and the three-row grid used for up/down moves. Each frame, p_OnUpdate2 moves the selection
 * on key hits and polls touches to start purchases, open a link or toggle music. p_OnRender then
 * draws everything in a fixed layer order.
 */
package com.zenlera.sophiasworld;

/**
 * p_OnEnter builds all scene state, p_OnUpdate2 and p_OnRender run each frame, and p_OnLeave drops
 * references. The static helpers work without an instance but need m_paymentService set first.
 */
class c_SceneMenu extends c_Scene implements c_PurchaseStateChanged,c_Updateable,c_Renderable,c_Suspendable{
	c_Image m_background;
	public final c_SceneMenu m_SceneMenu_new(){
		super.m_Scene_new();
		return this;
	}
	public final void p_OnEnter(){
		// Resets the virtual display to 1024x768 before anything is placed.
		c_SceneMenu.m_RestoreScreen();
		c_Ads.m_Init();
		// The config must be loaded before any p_GetValueAsInt call below, because every position,
		// duration and level range comes from it.
		m_configFile=c_IniReader.m_Load("monkey://data/data/menu.ini");
		bb_std_lang.print("ENTERING APP");
		c_SceneMenu.m_ADBASED=true;
		c_SSoundManager.m_Load();
		c_SSoundManager.m_PlayTitle();
		// The tweener must exist before the first p_MoveTo.
		m_tweener=new c_TweenContainer().m_TweenContainer_new();
		m_background=bb_graphics.g_LoadImage("gfx/menu/bg1024.jpg",1,c_Image.m_DefaultFlags);
		m_logo=new c_Sprite2().m_Sprite_new2("gfx/menu/logo.png",1);
		int t_startX=m_configFile.p_GetValueAsInt("logo","startX");
		int t_startY=m_configFile.p_GetValueAsInt("logo","startY");
		int t_endX=m_configFile.p_GetValueAsInt("logo","endX");
		int t_endY=m_configFile.p_GetValueAsInt("logo","endY");
		int t_duration=m_configFile.p_GetValueAsInt("logo","durationInFrames");
		// The first call uses duration 0 to place the logo at its start point, and the second
		// carries it to the end point over durationInFrames. The same pair of calls is used for
		// every animated entry.
		m_tweener.p_MoveTo(m_logo,(float)(t_startX),(float)(t_startY),0.0f,0.0f);
		m_tweener.p_MoveTo(m_logo,(float)(t_endX),(float)(t_endY),(float)(t_duration),0.0f);
		// m_more must exist before p_UpdateButtons, which builds the unlock-all and remove-ads
		// entries from its image, using frames 2 and 4.
		m_more=new c_MenuEntry().m_MenuEntry_new("gfx/menu/more.png",288,156,5);
		m_more.m_frameSelection=1;
		t_startX=m_configFile.p_GetValueAsInt("moreGames","startX");
		t_startY=m_configFile.p_GetValueAsInt("moreGames","startY");
		t_endX=m_configFile.p_GetValueAsInt("moreGames","endX");
		t_endY=m_configFile.p_GetValueAsInt("moreGames","endY");
		t_duration=m_configFile.p_GetValueAsInt("moreGames","durationInFrames");
		m_tweener.p_MoveTo(m_more,(float)(t_startX),(float)(t_startY),0.0f,0.0f);
		m_tweener.p_MoveTo(m_more,(float)(t_endX),(float)(t_endY),(float)(t_duration),0.0f);
		// Payment setup has to come before p_UpdateButtons and every static purchase check,
		// because they all dereference m_paymentService.
		p_InitPayment();
		// One image of 8 frames, each 350x400, backs all three level buttons, and each button is
		// given its own three frame numbers from it.
		c_Image t_menu=bb_graphics.g_LoadImage2("gfx/menu/menu.png",350,400,8,1);
		m_levelButtons[0]=new c_LevelButton().m_LevelButton_new(t_menu,0,0,1);
		m_levelButtons[0].m_startLevel=m_configFile.p_GetValueAsInt("levelpack-1","startLevel");
		m_levelButtons[0].m_endLevel=m_configFile.p_GetValueAsInt("levelpack-1","endLevel");
		m_levelButtons[0].m_levelPack=1;
		m_levelButtons[1]=new c_LevelButton().m_LevelButton_new(t_menu,2,3,4);
		m_levelButtons[1].m_startLevel=m_configFile.p_GetValueAsInt("levelpack-2","startLevel");
		m_levelButtons[1].m_endLevel=m_configFile.p_GetValueAsInt("levelpack-2","endLevel");
		m_levelButtons[1].m_levelPack=2;
		m_levelButtons[2]=new c_LevelButton().m_LevelButton_new(t_menu,5,6,7);
		m_levelButtons[2].m_startLevel=m_configFile.p_GetValueAsInt("levelpack-3","startLevel");
		m_levelButtons[2].m_endLevel=m_configFile.p_GetValueAsInt("levelpack-3","endLevel");
		m_levelButtons[2].m_levelPack=3;
		// The level buttons are placed directly with zero duration, so they are not animated.
		m_tweener.p_MoveTo(m_levelButtons[0].m_image,(float)(m_configFile.p_GetValueAsInt("levelpack-1","positionX")),(float)(m_configFile.p_GetValueAsInt("levelpack-1","positionY")),0.0f,0.0f);
		m_tweener.p_MoveTo(m_levelButtons[1].m_image,(float)(m_configFile.p_GetValueAsInt("levelpack-2","positionX")),(float)(m_configFile.p_GetValueAsInt("levelpack-2","positionY")),0.0f,0.0f);
		m_tweener.p_MoveTo(m_levelButtons[2].m_image,(float)(m_configFile.p_GetValueAsInt("levelpack-3","positionX")),(float)(m_configFile.p_GetValueAsInt("levelpack-3","positionY")),0.0f,0.0f);
		m_soundOnOff=new c_Sprite2().m_Sprite_new("menu/sfx.png",67,67,2);
		// With m_playMusic at 1 the sprite shows frame 0, and at 0 it shows frame 1. The toggle in
		// p_OnUpdate2 keeps the same mapping.
		m_soundOnOff.m_frame=1-c_SSoundManager.m_playMusic;
		m_soundOnOff.m_x=(float)(m_configFile.p_GetValueAsInt("soundOnOff","positionX"));
		m_soundOnOff.m_y=(float)(m_configFile.p_GetValueAsInt("soundOnOff","positionY"));
		p_UpdateButtons();
	}
	/**
	 * Drops the scene's asset references. m_selection, m_row and the static payment service are
	 * kept, so the service survives re-entry.
	 */
	public final void p_OnLeave(){
		m_background=null;
		m_logo=null;
		m_more=null;
		m_gc=null;
		m_restore=null;
		m_unlimitedLives=null;
		m_unlockAll=null;
		m_removeAds=null;
		m_tweener=null;
		m_levelButtons[0]=null;
		m_levelButtons[1]=null;
		m_levelButtons[2]=null;
		m_soundOnOff=null;
	}
	public static void m_RestoreScreen(){
		c_Application t_app=c_Application.m_GetInstance_2();
		t_app.p_SetVirtualSize(1024,768);
		t_app.m_keepDisplayRatio=false;
		t_app.p_UpdateVirtualDisplay();
	}
	c_Sprite2 m_logo;
	c_MenuEntry m_more;
	public final void p_InitPayment(){
		// The service is created only on the first entry and reused afterwards, so its payment
		// receiver stays the instance that created it.
		if(c_SceneMenu.m_paymentService==null){
			c_SceneMenu.m_paymentService=c_PaymentService.m_Init("monkey://data/data/payment.ini");
			c_SceneMenu.m_paymentService.p_SetPaymentReceiver(this);
		}
	}
	static c_PaymentService m_paymentService;
	/**
	 * Any product's change triggers a full rebuild; the product argument is not inspected.
	 */
	public final void p_OnPurchaseStateChanged(c_PaymentProduct t_product){
		p_UpdateButtons();
	}
	c_MenuEntry m_gc;
	/**
	 * Can run repeatedly: a purchase entry is created only when it is missing and its product is
	 * not bought, and it is set to null once the product is bought, so a purchase removes its
	 * button on the next call.
	 */
	public final void p_UpdateButtons(){
		bb_std_lang.print("Update Buttons...");
		if(m_selection!=null){
			m_selection.p_Clear();
		}
		// This counts as everything unlocked only when all levels are unlocked and both
		// unlimitedLives and removeAds are bought. The flag is used only to discard m_restore.
		boolean t_everythingUnlocked;
		t_everythingUnlocked=c_SceneMenu.m_AreAllLevelsUnlocked();
		if(!m_paymentService.p_GetProduct("unlimitedLives").p_IsPurchased()){
			t_everythingUnlocked=false;
		}
		if(!m_paymentService.p_GetProduct("removeAds").p_IsPurchased()){
			t_everythingUnlocked=false;
		}
		if(t_everythingUnlocked || m_restore!=null){
			if(t_everythingUnlocked && m_restore!=null){
				m_restore.p_Discard();
				m_restore=null;
			}
		}
		if(!m_paymentService.p_GetProduct("unlimitedLives").p_IsPurchased() && m_unlimitedLives==null){
			m_unlimitedLives=new c_MenuEntry().m_MenuEntry_new("gfx/menu/unlimitedlives.png",274,182,2);
			m_unlimitedLives.m_frameSelection=1;
			m_tweener.p_MoveTo(m_unlimitedLives,(float)(m_configFile.p_GetValueAsInt("unlimitedLives","startX")),(float)(m_configFile.p_GetValueAsInt("unlimitedLives","startY")),0.0f,0.0f);
			m_tweener.p_MoveTo(m_unlimitedLives,(float)(m_configFile.p_GetValueAsInt("unlimitedLives","endX")),(float)(m_configFile.p_GetValueAsInt("unlimitedLives","endY")),(float)(m_configFile.p_GetValueAsInt("unlimitedLives","durationInFrames")),0.0f);
		}else{
			if(m_paymentService.p_GetProduct("unlimitedLives").p_IsPurchased()){
				m_unlimitedLives=null;
			}
		}
		// Unlock-all is offered while neither unlockAll nor both level packs are bought; see
		// m_AreAllLevelsUnlocked.
		if(!c_SceneMenu.m_AreAllLevelsUnlocked() && m_unlockAll==null){
			m_unlockAll=new c_MenuEntry().m_MenuEntry_new2(m_more.m_img);
			m_unlockAll.m_frameSelection=1;
			m_unlockAll.m_frame=2.0f;
			m_tweener.p_MoveTo(m_unlockAll,(float)(m_configFile.p_GetValueAsInt("unlockAll","startX")),(float)(m_configFile.p_GetValueAsInt("unlockAll","startY")),0.0f,0.0f);
			m_tweener.p_MoveTo(m_unlockAll,(float)(m_configFile.p_GetValueAsInt("unlockAll","endX")),(float)(m_configFile.p_GetValueAsInt("unlockAll","endY")),(float)(m_configFile.p_GetValueAsInt("unlockAll","durationInFrames")),0.0f);
		}else{
			if(c_SceneMenu.m_AreAllLevelsUnlocked()){
				m_unlockAll=null;
			}
		}
		// Remove-ads is offered only in ad mode while it is not bought. Once that no longer holds,
		// an existing entry is dropped.
		if(c_SceneMenu.m_ADBASED && !m_paymentService.p_GetProduct("removeAds").p_IsPurchased() || m_removeAds!=null){
			if(c_SceneMenu.m_ADBASED && !m_paymentService.p_GetProduct("removeAds").p_IsPurchased()){
				if(m_removeAds==null){
					m_removeAds=new c_MenuEntry().m_MenuEntry_new2(m_more.m_img);
					m_removeAds.m_frameSelection=1;
					m_removeAds.m_frame=4.0f;
					m_tweener.p_MoveTo(m_removeAds,(float)(m_configFile.p_GetValueAsInt("removeAds","startX")),(float)(m_configFile.p_GetValueAsInt("removeAds","startY")),0.0f,0.0f);
					m_tweener.p_MoveTo(m_removeAds,(float)(m_configFile.p_GetValueAsInt("removeAds","endX")),(float)(m_configFile.p_GetValueAsInt("removeAds","endY")),(float)(m_configFile.p_GetValueAsInt("removeAds","durationInFrames")),0.0f);
				}
			}else{
				m_removeAds=null;
			}
		}
		// The list order sets the left/right order: three level buttons, more games, unlock-all,
		// then unlimited lives. The remove-ads entry is never added, so it can only be touched.
		if(m_selection!=null){
			m_selection.p_AddLast20(m_levelButtons[0].m_image);
			m_selection.p_AddLast20(m_levelButtons[1].m_image);
			m_selection.p_AddLast20(m_levelButtons[2].m_image);
			if(m_more!=null){
				m_selection.p_AddLast20(m_more);
			}
			if(m_unlockAll!=null){
				m_selection.p_AddLast20(m_unlockAll);
			}
			if(m_unlimitedLives!=null){
				m_selection.p_AddLast20(m_unlimitedLives);
			}
		}
		// Re-applies the current index to the rebuilt list, resetting it to 0 if it now lies past
		// the end.
		p_UpdateSelection(0);
		
		c_Player.m_iap_unlimitedlives=bb_std_lang.as(c_PaymentProductNonConsumable.class,m_paymentService.p_GetProduct("unlimitedLives"));
		m_levelButtons[1].m_product=bb_std_lang.as(c_PaymentProductNonConsumable.class,m_paymentService.p_GetProduct("levelpack1"));
		m_levelButtons[2].m_product=bb_std_lang.as(c_PaymentProductNonConsumable.class,m_paymentService.p_GetProduct("levelpack2"));
		// When all levels are unlocked, level buttons 1 and 2 are given no product.
		if(c_SceneMenu.m_AreAllLevelsUnlocked()){
			m_levelButtons[1].m_product=null;
			m_levelButtons[2].m_product=null;
		}
		// Rows for up/down moves: row 0 holds unlimited lives, row 1 the level buttons, and row 2
		// more games and unlock-all. Bought entries leave null slots, which
		// p_FindFirstElementInLine skips.
		m_row=(c_MenuEntry[][])bb_std_lang.resize(m_row,3,c_MenuEntry[].class);
		m_row[0]=new c_MenuEntry[]{m_unlimitedLives};
		m_row[1]=new c_MenuEntry[]{m_levelButtons[0].m_image,m_levelButtons[1].m_image,m_levelButtons[2].m_image};
		m_row[2]=new c_MenuEntry[]{m_more,m_unlockAll};
	}
	public final void p_OnUpdate2(float t_delta){
		if(m_selectionId>=0){
			if((bb_input.g_KeyHit(37))!=0){
				p_UpdateSelection(-1);
				c_SSoundManager.m_Play(2);
			}
			if((bb_input.g_KeyHit(39))!=0){
				p_UpdateSelection(1);
				c_SSoundManager.m_Play(2);
			}
			// m_row stays empty until p_UpdateButtons has run, hence the length checks before the
			// up and down moves.
			if((bb_input.g_KeyHit(38))!=0 && m_row.length!=0){
				p_MoveUp();
				c_SSoundManager.m_Play(2);
			}
			if((bb_input.g_KeyHit(40))!=0 && m_row.length!=0){
				p_MoveDown();
				c_SSoundManager.m_Play(2);
			}
		}
		// The payment service gets a fixed step of 1 each frame, not t_delta.
		m_paymentService.p_OnUpdate2(1.0f);
		m_tweener.p_Update();
		m_levelButtons[0].p_Update();
		m_levelButtons[1].p_Update();
		m_levelButtons[2].p_Update();
		if((m_restore)!=null){
			if(m_restore.p_TouchHit2()){
				m_paymentService.p_RestorePurchases();
				c_SSoundManager.m_Play(2);
			}
		}
		if((m_unlimitedLives)!=null){
			// Parsed as a touch, or key 79 hit while this entry is selected, so the key only acts
			// on the entry that holds the selection.
			if(m_unlimitedLives.p_TouchHit2() || ((bb_input.g_KeyHit(79))!=0) && m_unlimitedLives.m_selected){
				c_SSoundManager.m_Play(2);
				m_paymentService.p_GetProduct("unlimitedLives").p_Purchase();
			}
		}
		if((m_unlockAll)!=null){
			if(m_unlockAll.p_TouchHit2() || ((bb_input.g_KeyHit(79))!=0) && m_unlockAll.m_selected){
				c_SSoundManager.m_Play(2);
				m_paymentService.p_GetProduct("unlockAll").p_Purchase();
			}
		}
		if((m_removeAds)!=null){
			if(m_removeAds.p_TouchHit2()){
				c_SSoundManager.m_Play(2);
				m_paymentService.p_GetProduct("removeAds").p_Purchase();
			}
		}
		if(m_more.p_TouchHit2() || ((bb_input.g_KeyHit(79))!=0) && m_more.m_selected){
			c_SSoundManager.m_Play(2);
			// Opens the googlePlayUrl value from the links section.
			Http.OpenUrl(m_configFile.p_GetValue2("links","googlePlayUrl"));
		}
		if(m_gc!=null){
			if(m_gc.p_TouchHit2()){
				c_SSoundManager.m_Play(2);
				c_SophiasWorldGameCenter.m_GetInstance().p_ShowLeaderboard("com.zenlera.sophiasworld.globalLeaderboard");
			}
		}
		// m_key_y_hit latches after a toggle and clears only once key 89 is up, so holding the key
		// toggles at most once.
		if(!((bb_input.g_KeyDown(89))!=0)){
			m_key_y_hit=false;
		}
		if(m_soundOnOff.p_TouchHit2() || !m_key_y_hit && ((bb_input.g_KeyHit(89))!=0)){
			m_key_y_hit=true;
			c_SSoundManager.m_Play(2);
			// Flips music between 1 and 0 and saves the new value as the app state string before
			// restarting or stopping the title music.
			c_SSoundManager.m_playMusic=1-c_SSoundManager.m_playMusic;
			bb_app.g_SaveState(String.valueOf(c_SSoundManager.m_playMusic));
			m_soundOnOff.m_frame=1-c_SSoundManager.m_playMusic;
			if((c_SSoundManager.m_playMusic)!=0){
				c_SSoundManager.m_PlayTitle();
			}else{
				c_SSoundManager.m_StopMusic();
			}
		}
	}
	c_MenuEntry m_restore;
	public final void p_OnRender(){
		// Draw order sets the layering: the background first, level buttons drawn 2, 1, 0 so that
		// button 0 ends up on top, and the payment service's overlay last.
		bb_graphics.g_DrawImage(m_background,0.0f,0.0f,0);
		m_logo.p_Render();
		m_more.p_Render();
		if(m_gc!=null){
			m_gc.p_Render();
		}
		m_soundOnOff.p_Render();
		if(m_restore!=null){
			m_restore.p_Render();
		}
		if(m_unlimitedLives!=null){
			m_unlimitedLives.p_Render();
		}
		if(m_unlockAll!=null){
			m_unlockAll.p_Render();
		}
		if(m_removeAds!=null){
			m_removeAds.p_Render();
		}
		m_levelButtons[2].p_Render();
		m_levelButtons[1].p_Render();
		m_levelButtons[0].p_Render();
		if(m_ouyahelp!=null){
			m_ouyahelp.p_Render();
		}
		m_paymentService.p_OnPostRender();
	}
	c_MenuEntry m_unlimitedLives;
	c_MenuEntry m_unlockAll;
	c_MenuEntry m_removeAds;
	static boolean m_ADBASED;
	c_TweenContainer m_tweener;
	c_LevelButton[] m_levelButtons;
	c_Sprite2 m_soundOnOff;
	public final void p_OnSuspend(){
		c_SSoundManager.m_StopMusic();
	}
	public final void p_OnResume(){
		c_SSoundManager.m_PlayTitle();
	}
	/**
	 * Uses the device size when it is at least 1024 wide, otherwise 1024x768. For example,
	 * 1280x800 stays 1280x800, while 800x480 becomes 1024x768.
	 */
	public static void m_EnlargeScreen(){
		c_Application t_app=c_Application.m_GetInstance_2();
		if(bb_app.g_DeviceWidth()>=1024){
			t_app.p_SetVirtualSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		}else{
			t_app.p_SetVirtualSize(1024,768);
		}
		t_app.m_keepDisplayRatio=false;
		t_app.p_UpdateVirtualDisplay();
	}
	/**
	 * True only when the removeAds product exists and is not bought, and either ad mode is on or
	 * not all levels are unlocked.
	 */
	public static boolean m_ShowAds(){
		if(m_paymentService.p_GetProduct("removeAds")!=null && !m_paymentService.p_GetProduct("removeAds").p_IsPurchased()){
			if(m_ADBASED){
				return true;
			}else if(!m_AreAllLevelsUnlocked()){
				return true;
			}
		}
		return false;
	}
	public c_SceneMenu(){
		m_background=null;
		m_logo=null;
		m_more=null;
		m_gc=null;
		m_restore=null;
		m_unlimitedLives=null;
		m_unlockAll=null;
		m_removeAds=null;
		m_tweener=null;
		m_levelButtons=new c_LevelButton[3];
		m_soundOnOff=null;
		m_configFile=null;
		// m_selection and m_row start non-null and empty, so key navigation and the row checks
		// work before the first p_UpdateButtons.
		m_selection=(new c_List20()).m_List_new();
		m_selectionId=0;
		m_row=new c_MenuEntry[0][];
		m_key_y_hit=false;
		m_ouyahelp=null;
	}
	c_IniReader m_configFile;
	c_List20 m_selection;
	/**
	 * Adds t_diff and wraps around: with 5 entries, index 4 plus 1 gives 0, and index 0 minus 1
	 * gives 4. It then marks only the entry at that index as selected.
	 */
	public final void p_UpdateSelection(int t_diff){
		if(m_selection!=null){
			m_selectionId=m_selectionId+t_diff;
			if(m_selectionId<0){
				// With an empty list, Count()-1 is -1 and stays so: no entry is selected and key
				// navigation is off.
				m_selectionId=m_selection.p_Count()-1;
			}
			if(m_selectionId>=m_selection.p_Count()){
				m_selectionId=0;
			}
			int t_c=0;
			c_Enumerator13 t_=m_selection.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MenuEntry t_m=t_.p_NextObject();
				if(t_c==m_selectionId){
					t_m.m_selected=true;
				}else{
					t_m.m_selected=false;
				}
				t_c+=1;
			}
		}
	}
	int m_selectionId;
	c_MenuEntry[][] m_row;
	boolean m_key_y_hit;
	/**
	 * Walks the list to m_selectionId and returns null when the index is out of range.
	 */
	public final c_MenuEntry p_GetCurrentSelection(){
		int t_c=0;
		c_Enumerator13 t_=m_selection.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_m=t_.p_NextObject();
			if(t_c==m_selectionId){
				return t_m;
			}
			t_c+=1;
		}
		return null;
	}
	/**
	 * Returns the index of the m_row row holding the current selection, or 0 when no row holds it.
	 */
	public final int p_GetCurrentLine(){
		c_MenuEntry t_currentSelection=p_GetCurrentSelection();
		int t_idx=0;
		c_MenuEntry[][] t_=m_row;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_MenuEntry[] t_r=t_[t_2];
			t_2=t_2+1;
			c_MenuEntry[] t_3=t_r;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_MenuEntry t_m=t_3[t_4];
				t_4=t_4+1;
				if(t_m==t_currentSelection){
					return t_idx;
				}
			}
			t_idx+=1;
		}
		return 0;
	}
	/**
	 * Returns the first non-null entry in the first row at or after t_l. If none is found, it
	 * restarts from row 0.
	 */
	public final c_MenuEntry p_FindFirstElementInLine(int t_l){
		int t_line=0;
		c_MenuEntry[][] t_=m_row;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_MenuEntry[] t_r=t_[t_2];
			t_2=t_2+1;
			c_MenuEntry[] t_3=t_r;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_MenuEntry t_m=t_3[t_4];
				t_4=t_4+1;
				if(t_line>=t_l && ((t_m)!=null)){
					return t_m;
				}
			}
			t_line+=1;
		}
		return p_FindFirstElementInLine(0);
	}
	public final int p_GetIdOfElement(c_MenuEntry t_el){
		int t_c=0;
		c_Enumerator13 t_=m_selection.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_m=t_.p_NextObject();
			if(t_m==t_el){
				return t_c;
			}
			t_c+=1;
		}
		// Returns 0 when the element is not in m_selection.
		return 0;
	}
	/**
	 * Reuses the downward search on a mirrored grid: the row index becomes 2 minus the line,
	 * advances by one with wrap-around, and is searched with rows 0 and 2 swapped. For example,
	 * from a level button (row 1) the mirrored index 1 gives 2, which is original row 0 (unlimited
	 * lives). If that slot is null, the search restarts at swapped row 0, which is original row 2.
	 */
	public final void p_MoveUp(){
		int t_currentLine=2-p_GetCurrentLine();
		int t_nextLine=t_currentLine+1;
		if(t_nextLine>2){
			t_nextLine=0;
		}
		// search with the rows in reverse order, then put them back
		c_MenuEntry[] t_r0=m_row[0];
		c_MenuEntry[] t_r1=m_row[1];
		c_MenuEntry[] t_r2=m_row[2];
		m_row[0]=t_r2;
		m_row[1]=t_r1;
		m_row[2]=t_r0;
		c_MenuEntry t_el=p_FindFirstElementInLine(t_nextLine);
		m_row[0]=t_r0;
		m_row[1]=t_r1;
		m_row[2]=t_r2;
		// The found entry's list index becomes the selection, and p_UpdateSelection(0) then sets
		// the selected flags.
		m_selectionId=p_GetIdOfElement(t_el);
		p_UpdateSelection(0);
	}
	/**
	 * Moves to the next row down, wrapping from 2 to 0. For example, from more games the move goes
	 * to row 0, or to the first level button if row 0's slot is null.
	 */
	public final void p_MoveDown(){
		int t_currentLine=p_GetCurrentLine();
		int t_nextLine=t_currentLine+1;
		if(t_nextLine>2){
			t_nextLine=0;
		}
		c_MenuEntry t_el=p_FindFirstElementInLine(t_nextLine);
		m_selectionId=p_GetIdOfElement(t_el);
		p_UpdateSelection(0);
	}
	/**
	 * True when unlockAll exists and is bought, or when both level packs are bought.
	 */
	public static boolean m_AreAllLevelsUnlocked(){
		return c_SceneMenu.m_paymentService.p_GetProduct("unlockAll")!=null && c_SceneMenu.m_paymentService.p_GetProduct("unlockAll").p_IsPurchased() || c_SceneMenu.m_paymentService.p_GetProduct("levelpack1").p_IsPurchased() && c_SceneMenu.m_paymentService.p_GetProduct("levelpack2").p_IsPurchased();
	}
	c_Sprite2 m_ouyahelp;
}
