/*
 * Runs a player character each frame: p_OnUpdate applies gravity, reads keyboard and touch input,
 * resolves vertical and then horizontal movement against the level's collision layers, checks
 * enemies, hazards and special tiles, advances the animation frame and centres the map offset on
 * the sprite. m_state drives the logic: 0 on the ground and still, 1 walking, 2 in the air, 3
 * dying. m_Player_new must run after the constructor because it overwrites the defaults with
 * config values. m_level and m_img must be set before updating, and the touch rectangles read by
 * p_ReadInputs are only sized by p_DrawControls.
 */
package com.zenlera.sophiasworld;

class c_Player extends c_GameObject implements c_IUpdateable{
	c_Rect2 m_playerBox=null;
	c_Vector2D2 m_restart=null;
	public final c_Player m_Player_new(){
		super.m_GameObject_new();
		// Only the width and height last, since every movement check overwrites x and y with the
		// sprite position offset by 18 and 40.
		m_playerBox=(new c_Rect2()).m_Rect_new(c_Config.m_Get().p_GetValueAsInt("playerCollisionBox","x"),c_Config.m_Get().p_GetValueAsInt("playerCollisionBox","y"),c_Config.m_Get().p_GetValueAsInt("playerCollisionBox","width"),c_Config.m_Get().p_GetValueAsInt("playerCollisionBox","height"));
		// The restart point is in tile units (column 0, row 9), and p_CheckCollisions resets it to
		// the same values when a level ends.
		m_restart=(new c_Vector2D2()).m_Vector2D_new(0.0f,9.0f);
		m_WALK_ANIMSPEED=c_Config.m_Get().p_GetValueAsFloat("playerSprite","walkAnimSpeed");
		m_JUMP_ANIMSPEED=c_Config.m_Get().p_GetValueAsFloat("playerSprite","jumpAnimSpeed");
		m_JUMP_FRAME=c_Config.m_Get().p_GetValueAsInt("playerSprite","jumpFrame");
		m_lives=c_Config.m_Get().p_GetValueAsInt("playerSprite","livesAtStart");
		m_accelerationAcc=c_Config.m_Get().p_GetValueAsFloat("playerPhysics","acceleration");
		m_accelerationMomentum=c_Config.m_Get().p_GetValueAsFloat("playerPhysics","accelerationMomentum");
		m_SPEED=c_Config.m_Get().p_GetValueAsFloat("playerPhysics","maxSpeed");
		m_acc=c_Config.m_Get().p_GetValueAsFloat("playerPhysics","gravity");
		m_maxVeloY=c_Config.m_Get().p_GetValueAsFloat("playerPhysics","maxVelocityY");
		return this;
	}
	float m_dyingValue;
	int m_direction;
	float m_velocityY;
	float m_jumpVelo;
	float m_accelerationX;
	int m_lives;
	float m_accelerationAcc;
	float m_accelerationMomentum;
	/**
	 * Static fields are shared by every instance, and each call to m_Player_new overwrites them
	 * from config.
	 */
	static float m_SPEED;
	static float m_WALK_ANIMSPEED;
	static float m_JUMP_ANIMSPEED;
	static int m_JUMP_FRAME;
	float m_acc;
	static float m_maxVeloY;
	public final void p_Restart(){
		// Centres the sprite on the restart tile and puts its bottom on that row's lower edge;
		// e.g. tileWidth 32, restart column 5, image width 48 gives x = 160 - 24 + 16 = 152.
		m_x=m_restart.m_x*(float)(m_level.m_map.m_tileWidth)-(float)(m_img.p_Width()/2)+(float)(m_level.m_map.m_tileWidth/2);
		m_y=(m_restart.m_y+1.0f)*(float)(m_level.m_map.m_tileHeight)-(float)(m_img.p_Height());
		m_dyingValue=0.0f;
		m_direction=1;
		m_velocityY=0.0f;
		m_jumpVelo=0.0f;
		m_accelerationX=0.0f;
	}
	public final void p_DrawControls(){
		bb_graphics.g_PushMatrix();
		float t_vw=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth;
		float t_vh=c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight;
		// The controls are drawn in a reference layout of 1024x768, or 1536x1152 on wide displays,
		// then scaled to the virtual display. The hit rectangles are converted with the same
		// ratios, e.g. virtual width 2048 / 1536 ≈ 1.33, so the left zone becomes about 233 wide.
		float t_ow=1024.0f;
		float t_oh=768.0f;
		if(t_vw>=2048.0f){
			t_ow=1536.0f;
			t_oh=1152.0f;
		}
		bb_graphics.g_Scale(t_vw/t_ow,t_vh/t_oh);
		float t_yh=t_oh-100.0f;
		if(m_leftDown){
			bb_graphics.g_SetAlpha(1.0f);
		}else{
			bb_graphics.g_SetAlpha(0.2f);
		}
		bb_graphics.g_DrawImage(m_controls,90.0f,t_yh,0);
		// The left zone spans reference x 0..175, the right zone 175..475 and the up zone the
		// rightmost 300, each 500 high and centred vertically on t_yh.
		m_leftR.m_w=(int)(175.0f*t_vw/t_ow);
		m_leftR.m_h=(int)(500.0f*t_vh/t_oh);
		m_leftR.m_x=(int)(0.0f*t_vw/t_ow);
		m_leftR.m_y=(int)(t_yh*t_vh/t_oh-(float)(m_leftR.m_h/2));
		if(m_rightDown){
			bb_graphics.g_SetAlpha(1.0f);
		}else{
			bb_graphics.g_SetAlpha(0.2f);
		}
		// The right arrow reuses the same image mirrored with x scale -1, and the up arrow rotates
		// it by -90 degrees.
		bb_graphics.g_DrawImage2(m_controls,260.0f,t_yh,0.0f,-1.0f,1.0f,0);
		m_rightR.m_w=(int)(300.0f*t_vw/t_ow);
		m_rightR.m_h=(int)(500.0f*t_vh/t_oh);
		m_rightR.m_x=(int)(175.0f*t_vw/t_ow);
		m_rightR.m_y=(int)(t_yh*t_vh/t_oh-(float)(m_rightR.m_h/2));
		if(m_upDown){
			bb_graphics.g_SetAlpha(1.0f);
		}else{
			bb_graphics.g_SetAlpha(0.2f);
		}
		bb_graphics.g_DrawImage2(m_controls,t_ow-100.0f,t_yh,-90.0f,1.0f,1.0f,0);
		m_upR.m_w=(int)(300.0f*t_vw/t_ow);
		m_upR.m_h=(int)(500.0f*t_vh/t_oh);
		m_upR.m_x=(int)((t_ow-300.0f)*t_vw/t_ow);
		m_upR.m_y=(int)(t_yh*t_vh/t_oh-(float)(m_upR.m_h/2));
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final void p_UpdatePhysics(){
		// Gravity is withheld while the jump boost is still 2 or more, so a held jump floats
		// before falling; net motion per frame is m_velocityY - m_jumpVelo.
		if(m_jumpVelo<2.0f){
			m_velocityY+=m_acc;
		}
		if(m_velocityY>m_maxVeloY){
			m_velocityY=m_maxVeloY;
		}
	}
	boolean m_leftDown;
	c_Rect2 m_leftR;
	boolean m_rightDown;
	c_Rect2 m_rightR;
	boolean m_upDown;
	c_Rect2 m_upR;
	/**
	 * Polls touch slots 0 to 15 and tests a 6x6 square around each touch point in virtual
	 * coordinates; p_IsTouchHit does the same for touches that are new this frame.
	 */
	public final boolean p_IsTouchDown(c_Rect2 t_b){
		{
			int t_i=0;
			while(t_i<=15){
				if(bb_input.g_TouchDown(t_i)!=0 && c_Collision.m_IntersectRect(t_b.m_x,t_b.m_y,t_b.m_w,t_b.m_h,c_Application.m_GetInstance_2().p_VirtualMouseX(t_i)-3,c_Application.m_GetInstance_2().p_VirtualMouseY(t_i)-3,6.0f,6.0f)){
					return true;
				}
				t_i=t_i+1;
			}
		}
		return false;
	}
	public final boolean p_IsTouchHit(c_Rect2 t_b){
		{
			int t_i=0;
			while(t_i<=15){
				if(bb_input.g_TouchHit(t_i)!=0 && c_Collision.m_IntersectRect(t_b.m_x,t_b.m_y,t_b.m_w,t_b.m_h,c_Application.m_GetInstance_2().p_VirtualMouseX(t_i)-3,c_Application.m_GetInstance_2().p_VirtualMouseY(t_i)-3,6.0f,6.0f)){
					return true;
				}
				t_i=t_i+1;
			}
		}
		return false;
	}
	boolean m_moveLeftOrRight;
	boolean m_upHit;
	boolean m_keyUpHit;
	int m_state;
	boolean m_hitOnGround;
	public final void p_ReadInputs(){
		m_moveLeftOrRight=false;
		m_rightDown=p_IsTouchDown(m_rightR) || (bb_input.g_KeyDown(39)!=0);
		m_leftDown=(bb_input.g_KeyDown(37)!=0) || p_IsTouchDown(m_leftR);
		m_upDown=(bb_input.g_KeyDown(79)!=0) || (bb_input.g_KeyDown(65)!=0) || (bb_input.g_KeyDown(38)!=0) || p_IsTouchDown(m_upR);
		m_upHit=p_IsTouchHit(m_upR) || (bb_input.g_KeyHit(38)!=0) || (bb_input.g_KeyHit(79)!=0) || (bb_input.g_KeyHit(65)!=0);
		// When both directions are held, left wins.
		if(m_leftDown && m_rightDown){
			m_rightDown=false;
		}
		if(m_rightDown){
			if(m_state==0){
				m_state=1;
			}
			m_direction=1;
			m_moveLeftOrRight=true;
		}else{
			if(m_leftDown){
				if(m_state==0){
					m_state=1;
				}
				m_direction=-1;
				m_moveLeftOrRight=true;
			}
		}
		// m_keyUpHit holds a fresh press until the button is released or a jump uses it. Holding
		// jump therefore never re-jumps, but a press made in the air and still held jumps on
		// landing.
		if(m_upHit){
			m_keyUpHit=true;
		}
		if(!m_upDown){
			m_keyUpHit=false;
		}
		if(m_upDown){
			// The boost starts at 16 and decays by 0.94 per held frame or 0.75 per released frame,
			// so short taps jump lower; after 10 held frames it is about 8.6.
			if((m_state==1 || m_state==0) && m_keyUpHit){
				m_state=2;
				m_jumpVelo=16.0f;
				m_keyUpHit=false;
				c_SSoundManager.m_Play(9);
			}else{
				if(m_state==2){
					m_jumpVelo*=0.94f;
				}
			}
		}else{
			if(!m_upDown){
				m_jumpVelo*=0.75f;
			}
		}
	}
	public final float p_GetNextY(){
		return m_y+m_velocityY-m_jumpVelo;
	}
	public final void p_Die(){
		// The guard keeps repeated hits during death from resetting the upward kick or replaying
		// the sound.
		if(m_state!=3){
			m_state=3;
			m_velocityY=-10.0f;
			c_SSoundManager.m_Play(12);
		}
	}
	public final void p_CheckYMovement(){
		float t_nextY=p_GetNextY();
		// A negative value means net upward motion; it is recomputed after the ground checks have
		// changed the velocities.
		int t_jumping=(int)(m_velocityY-m_jumpVelo);
		m_playerBox.m_x=(int)(m_x+18.0f);
		m_playerBox.m_y=(int)(40.0f+t_nextY);
		// Ground, trampoline and hazard checks run only once the jump boost has decayed below 1.
		// Until a supporting box is found, the player counts as airborne.
		if((float)Math.floor(m_jumpVelo)==0.0f){
			m_state=2;
			// The probe is inset by 1 pixel on each side and reaches 1 pixel below the box, so
			// standing exactly on a surface still registers.
			c_List26 t_boxes=m_level.m_groundLayer.p_IntersectAllRects(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h+1);
			if(t_boxes.p_Count()==0){
				m_hitOnGround=false;
			}
			c_Enumerator17 t_=t_boxes.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_CollisionObject t_box=t_.p_NextObject();
				// A box counts as ground only if the player's current bottom is at or above its
				// top, so boxes entered from the side or from below cause no snap.
				if(t_box!=null && (int)(m_y+(float)(m_img.p_Height()))<=t_box.m_rect.m_y){
					m_state=0;
					t_nextY=(float)(t_box.m_rect.m_y)-(float)(m_img.p_Height());
					m_velocityY=0.0f;
					// The landing sound plays once per landing, and the flag is cleared only when
					// nothing lies under the probe.
					if(!m_hitOnGround){
						c_SSoundManager.m_Play(8);
						m_hitOnGround=true;
					}
					break;
				}
			}
			c_Enumerator17 t_2=t_boxes.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_CollisionObject t_box2=t_2.p_NextObject();
				if(bb_std_lang.as(c_FadingBlock.class,t_box2.m_object)!=null && (int)(m_y+(float)(m_img.p_Height()))<=t_box2.m_rect.m_y){
					bb_std_lang.as(c_FadingBlock.class,t_box2.m_object).p_OnPlayerStandingOnIt();
				}
			}
			c_Enumerator17 t_3=m_level.m_trampolineLayer.p_IntersectAllRects(m_playerBox.m_x,m_playerBox.m_y,m_playerBox.m_w,m_playerBox.m_h+1).p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_CollisionObject t_box3=t_3.p_NextObject();
				if(t_box3!=null && (int)(m_y+(float)(m_img.p_Height()))<=t_box3.m_rect.m_y){
					// A trampoline without an attached object is looked up as a special tile using
					// the tile coordinates of its rectangle.
					if(t_box3.m_object==null){
						c_SpecialTile t_t=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).p_GetSpecialTile(t_box3.m_rect.m_x/m_level.m_map.m_tileWidth,t_box3.m_rect.m_y/m_level.m_map.m_tileHeight);
						if(bb_std_lang.as(c_Trampoline.class,t_t)!=null){
							bb_std_lang.as(c_Trampoline.class,t_t).p_OnJump();
						}
					}else{
						if(bb_std_lang.as(c_Trampoline.class,t_box3.m_object)!=null){
							bb_std_lang.as(c_Trampoline.class,t_box3.m_object).p_OnJump();
						}
					}
					m_frame=(float)(m_JUMP_FRAME);
					m_state=2;
					t_nextY=(float)(t_box3.m_rect.m_y)-(float)(m_img.p_Height());
					// Bounces by reflecting the fall at 90%, with at least -3 upward; e.g.
					// velocityY 12 becomes -10.8, while 2 becomes -3.
					m_jumpVelo=3.7f;
					m_velocityY=bb_math.g_Min2(-m_velocityY*0.9f,-3.0f);
					break;
				}
			}
			// This check kills only when landing on a bad platform from above; p_CheckCollisions
			// handles touching one while walking.
			c_CollisionObject t_box4=m_level.m_badPlatforms.p_IntersectRect(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h-2);
			if(t_box4!=null && (int)(m_y+(float)(m_img.p_Height()))<=t_box4.m_rect.m_y){
				p_Die();
			}
		}
		t_jumping=(int)(m_velocityY-m_jumpVelo);
		m_playerBox.m_x=(int)(m_x+18.0f);
		m_playerBox.m_y=(int)(40.0f+t_nextY);
		// On upward motion, a block overhead stops both velocities and keeps y; then only the
		// first coin, drop or destroyable block found reacts, because each branch breaks.
		if(t_jumping<0){
			c_CollisionObject t_box5=m_level.m_blockLayer.p_IntersectRect(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h-2);
			if(t_box5!=null){
				m_jumpVelo=0.0f;
				m_velocityY=0.0f;
				t_nextY=m_y;
				c_SSoundManager.m_Play(6);
			}
			c_Enumerator17 t_4=m_level.m_blockLayer.p_IntersectAllRects(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h-2).p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_CollisionObject t_box6=t_4.p_NextObject();
				{
					c_SpecialTile t_block;
					t_block=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).p_GetSpecialTile(t_box6.m_rect.m_x/m_level.m_map.m_tileWidth,t_box6.m_rect.m_y/m_level.m_map.m_tileHeight);
					if(bb_std_lang.as(c_CoinBlock.class,t_block)!=null){
						bb_std_lang.as(c_CoinBlock.class,t_block).p_Collect();
						break;
					}else{
						if(bb_std_lang.as(c_DropBlock.class,t_block)!=null){
							bb_std_lang.as(c_DropBlock.class,t_block).p_DestroyIt();
							break;
						}else{
							if(bb_std_lang.as(c_DestroyableBlock.class,t_block)!=null){
								bb_std_lang.as(c_DestroyableBlock.class,t_block).p_DestroyIt();
								break;
							}
						}
					}
				}
			}
		}
		m_y=t_nextY;
	}
	public final void p_CheckXMovement(){
		if(m_accelerationX>m_SPEED){
			m_accelerationX=m_SPEED;
		}
		if(m_accelerationX<-m_SPEED){
			m_accelerationX=-m_SPEED;
		}
		float t_nextX=m_x;
		if(!m_moveLeftOrRight){
			if(m_state==1){
				m_state=0;
			}
			// Without input, speeds under 0.05 snap to zero; otherwise they decay by the momentum
			// factor each frame, e.g. 2 → 1.4 → 0.98 at 0.7.
			if(m_accelerationX<0.05f && m_accelerationX>-0.05f){
				m_accelerationX=0.0f;
			}
			m_accelerationX*=m_accelerationMomentum;
			t_nextX+=m_accelerationX;
		}else{
			m_accelerationX+=(float)(m_direction)*m_accelerationAcc;
			t_nextX+=m_accelerationX;
		}
		m_playerBox.m_x=(int)(18.0f+t_nextX);
		m_playerBox.m_y=(int)(m_y+40.0f);
		c_CollisionObject t_box=m_level.m_blockLayer.p_IntersectRect(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h-2);
		// Moving into a block keeps the previous x and clears the horizontal speed.
		if(t_box!=null){
			if(m_accelerationX>0.0f){
				if(m_accelerationX==0.0f && m_state==0){
					t_nextX-=(float)(m_playerBox.m_x+m_playerBox.m_w-t_box.m_rect.m_x);
				}else{
					t_nextX=m_x;
				}
				m_accelerationX=0.0f;
			}else{
				if(m_accelerationX<0.0f){
					if(m_accelerationX==0.0f && m_state==0){
						t_nextX+=(float)(t_box.m_rect.m_x+t_box.m_rect.m_w-m_playerBox.m_x);
					}else{
						t_nextX=m_x;
					}
					m_accelerationX=0.0f;
				}
			}
		}
		// Any real displacement while standing turns into walking, which p_CheckCollisions and the
		// animation rely on.
		if(m_x!=t_nextX && m_state==0){
			m_state=1;
		}
		m_x=t_nextX;
		if(m_x<0.0f){
			m_x=0.0f;
		}
		// Clamps x so the sprite stays within the map width.
		int t_ex=m_level.m_map.m_width*m_level.m_map.m_tileWidth-m_img.p_Width();
		if(m_x>(float)(t_ex)){
			m_x=(float)(t_ex);
		}
	}
	public final void p_SetRestart(int t_mx,int t_my){
		// The previous restart tile reverts from id 34 to 24 before the new tile is marked 34, so
		// only the current restart point carries that id.
		int t_tileId=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).p_GetTile((int)(m_restart.m_x),(int)(m_restart.m_y));
		if(t_tileId==34){
			m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).p_SetTile((int)(m_restart.m_x),(int)(m_restart.m_y),24);
		}
		m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).p_SetTile(t_mx,t_my,34);
		m_restart.m_x=(float)(t_mx);
		m_restart.m_y=(float)(t_my);
	}
	public final void p_CheckCollisions(){
		c_CollisionObject t_box=m_level.m_enemyLayer.p_IntersectRect(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h-2);
		if(t_box!=null){
			p_Die();
		}
		if(m_state==1){
			t_box=m_level.m_badPlatforms.p_IntersectRect(m_playerBox.m_x+1,m_playerBox.m_y+1,m_playerBox.m_w-2,m_playerBox.m_h+2);
			if(t_box!=null){
				p_Die();
			}
		}
		// Samples the tile one row below the sprite centre; e.g. y 100, height 48, tileHeight 32
		// gives 124/32 + 1 = 4.875, so row 4.
		float t_mx=(m_x+(float)(m_img.p_Width()/2))/(float)(m_level.m_map.m_tileWidth);
		float t_my=(m_y+(float)(m_img.p_Height()/2))/(float)(m_level.m_map.m_tileHeight)+1.0f;
		if(t_mx<(float)(m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).m_width) && t_my<(float)(m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).m_height) && t_mx>=0.0f && t_my>=0.0f){
			int t_tileId=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).p_GetTile((int)(t_mx),(int)(t_my));
			int t_1=t_tileId;
			if(t_1==24){
				p_SetRestart((int)(t_mx),(int)(t_my));
				c_SSoundManager.m_Play(11);
			}else{
				// Any of these tile ids sets level state 2 and resets the restart point to its
				// default.
				if(t_1==11 || t_1==12 || t_1==13 || t_1==14 || t_1==157 || t_1==158 || t_1==159 || t_1==177 || t_1==178 || t_1==179 || t_1==191 || t_1==192 || t_1==193){
					m_level.m_state=2;
					m_restart.m_x=0.0f;
					m_restart.m_y=9.0f;
				}
			}
		}
	}
	float m_frame;
	public final void p_UpdateAnimation(){
		if(m_state==0){
			m_frame=0.0f;
		}else{
			if(m_state==1){
				// Walk speed scales with the fraction of max speed, with a floor of 0.2. Frames
				// cycle from 1 to JUMP_FRAME-1, e.g. JUMP_FRAME 6 turns frame 6.1 into 1.1.
				float t_walkFactor=bb_math.g_Abs2(m_accelerationX/m_SPEED);
				if(t_walkFactor>0.01f){
					if(t_walkFactor<0.2f){
						t_walkFactor=0.2f;
					}
					m_frame+=m_WALK_ANIMSPEED*t_walkFactor;
					if(m_frame>=(float)(m_JUMP_FRAME)){
						m_frame-=(float)(m_JUMP_FRAME-1);
					}
				}else{
					m_frame=0.0f;
				}
			}else{
				// Airborne frames run from JUMP_FRAME to JUMP_FRAME+1, and death holds
				// JUMP_FRAME+1.
				if(m_state==2){
					m_frame+=m_JUMP_ANIMSPEED;
					if(m_frame<(float)(m_JUMP_FRAME)){
						m_frame=(float)(m_JUMP_FRAME);
					}
					if(m_frame>=(float)(m_JUMP_FRAME)+1.0f){
						m_frame=(float)(m_JUMP_FRAME)+1.0f;
					}
				}else{
					if(m_state==3){
						m_frame=(float)(m_JUMP_FRAME)+1.0f;
					}
				}
			}
		}
	}
	c_Level m_level;
	public final void p_OnUpdate(){
		p_UpdatePhysics();
		// Y is resolved before X, so the horizontal check uses the new height, and collisions use
		// the box last placed by p_CheckXMovement. While dying there is no input or collision, and
		// the -10 kick rises until gravity pulls the sprite down.
		if(m_state!=3){
			p_ReadInputs();
			p_CheckYMovement();
			p_CheckXMovement();
			p_CheckCollisions();
			if(m_y>(float)(m_level.m_map.m_height*m_level.m_map.m_tileHeight)){
				p_Die();
			}
		}else{
			m_jumpVelo*=0.94f;
			m_y=p_GetNextY();
		}
		p_UpdateAnimation();
		if(m_state==3){
			m_dyingValue+=0.01f;
			// A life is lost only after the sprite falls 300 pixels below the map. Unlimited lives
			// refill to 3, a count below zero ends the game with level state 1, and otherwise the
			// player restarts at the checkpoint with level state 0.
			if(m_y>(float)(m_level.m_map.m_height*m_level.m_map.m_tileHeight)+300.0f){
				m_lives-=1;
				if(m_iap_unlimitedlives!=null && m_iap_unlimitedlives.p_IsPurchased()){
					m_lives=3;
				}
				if(m_lives<0){
					m_level.m_state=1;
					c_SSoundManager.m_PlayJingle("gameover");
				}else{
					m_state=0;
					p_Restart();
					m_level.m_state=0;
					c_SSoundManager.m_PlayJingle("getready");
				}
			}
		}
		// The map offset centres the sprite in the virtual display.
		float t_yy=m_y-c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight/2.0f+(float)(m_img.p_Height()/2);
		m_level.m_map.p_SetOffset(m_x-c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth/2.0f+(float)(m_img.p_Width()/2),t_yy);
	}
	public final void p_OnRender(){
		c_MapLayer t_levelLayer=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel));
		if(m_direction==1){
			// While dying, the rotation (m_dyingValue*10) and the scale grow each frame. Facing
			// left mirrors the sprite with a negative x scale and shifts it by its width to keep
			// the same spot.
			bb_graphics.g_DrawImage2(m_img,m_x-t_levelLayer.p_GetOffsetX(),m_y-t_levelLayer.p_GetOffsetY(),m_dyingValue*10.0f,1.0f+m_dyingValue,1.0f+m_dyingValue,(int)(m_frame));
		}else{
			if(m_direction==-1){
				bb_graphics.g_DrawImage2(m_img,m_x-t_levelLayer.p_GetOffsetX()+(float)(m_img.p_Width()),m_y-t_levelLayer.p_GetOffsetY(),m_dyingValue*10.0f,-1.0f-m_dyingValue,1.0f+m_dyingValue,(int)(m_frame));
			}
		}
	}
	c_Image m_img;
	float m_x;
	float m_y;
	c_Image m_controls;
	int m_coins;
	/**
	 * These are only fallback defaults; m_Player_new replaces the lives and the physics values
	 * from config.
	 */
	public c_Player(){
		m_playerBox=null;
		m_restart=null;
		m_lives=3;
		m_accelerationAcc=0.45f;
		m_accelerationMomentum=0.7f;
		m_acc=0.3f;
		m_level=null;
		m_img=null;
		m_x=0.0f;
		m_y=200.0f;
		m_dyingValue=0.0f;
		m_direction=1;
		m_velocityY=0.0f;
		m_jumpVelo=0.0f;
		m_accelerationX=0.0f;
		m_controls=null;
		m_coins=0;
		m_leftDown=false;
		m_leftR=(new c_Rect2()).m_Rect_new(0,0,0,0);
		m_rightDown=false;
		m_rightR=(new c_Rect2()).m_Rect_new(0,0,0,0);
		m_upDown=false;
		m_upR=(new c_Rect2()).m_Rect_new(0,0,0,0);
		m_state=0;
		m_moveLeftOrRight=false;
		m_upHit=false;
		m_keyUpHit=false;
		m_hitOnGround=true;
		m_frame=0.0f;
	}
	static c_PaymentProductNonConsumable m_iap_unlimitedlives;
}
