/*
 * Pools bullets in the static m_bulletSlots array. m_Init claims the lowest free or destroyed slot
 * via m_GetFreeSlot and aims it at a target, while m_UpdateAll and m_RenderAll drive each live
 * slot every frame. A bullet moves while m_frame is below 1, plays an impact animation after
 * hitting the block layer, then sets m_destroyed so its slot can be reused.
 */
package com.zenlera.sophiasworld;

class c_Bullet extends c_Enemy
{
	static c_Bullet[] m_bulletSlots;
	static c_Image m_img;
	float m_dx=0.0f;
	float m_dy=0.0f;
	int m_timer=0;
	
	//************** Class methods **************
	/** Destroys all bullets */
	public static void m_Clean()
	{
		for (int t_i=0; t_i<=bb_std_lang.length(m_bulletSlots)-1; t_i++)
		{
			if (m_bulletSlots[t_i] != null)
			{
				m_bulletSlots[t_i].m_destroyed=true;
			}
		}
	}
	
	//************** Protected methods **************
	@Override public final c_Image p_GetImage() 
	{
		return m_img;
	}
	
	//************** Public methods **************

	@Override public final void p_Update() 
	{
		if (!p_IsInView())
		{
			// Leaving the view frees the slot without playing an impact animation.
			m_destroyed=true;
			m_frame=0;
		}
		else if (m_frame<1.0f)
		{
			m_x+=m_dx;
			m_y+=m_dy;

			// The box is appended on every moving update, since p_AddBox only adds entries, so the
			// enemy layer holds the bullet's 11x11 box inset by 3 px.
			m_level.m_enemyLayer.p_AddBox(((int)(m_x+3)),((int)(m_y+3)),11, 11, this);
			
			c_CollisionObject t_box=m_level.m_blockLayer.p_IntersectRect(((int)(m_x+3)),((int)(m_y+3)),11, 11);	
			if (t_box != null)
			{
				m_frame=1;
			}
			
			m_timer+=4;
		}
		else
		{
			// At 0.1 per update, impact frames 1 and 2 last about 20 updates.
			m_frame+=0.1f;
			if (m_frame>=3)
			{
				m_frame=0;
				m_destroyed=true;
			}
		}
	}
	
	//************** Class methods **************
	
	/** Updates all active bullets */
	public static void m_UpdateAll()
	{
		for (int t_i=0; t_i<=bb_std_lang.length(m_bulletSlots)-1; t_i++)
		{
			if (m_bulletSlots[t_i] != null && m_bulletSlots[t_i].m_destroyed == false)
			{
				m_bulletSlots[t_i].p_Update();
			}
		}
	}	
	
	@Override public final void p_Render2(float t_offsetX, float t_offsetY) 
	{
		// Red swings from 129 to 255 with the cosine of m_timer, and green and blue swing from 1
		// to 255 with its sine; m_timer rises by 4 per moving update, so the tint repeats every 90
		// updates.
		if (p_IsInView())
		{
			// set the changing color
			bb_graphics.g_SetColor(192+(float)Math.cos(m_timer*bb_std_lang.D2R)*63, 128+(float)Math.sin(m_timer*bb_std_lang.D2R)*127, 128+(float)Math.sin(m_timer*bb_std_lang.D2R)*127);
			
			bb_graphics.g_DrawImage(m_img, m_x-t_offsetX, m_y-t_offsetY, (int) m_frame);
			
			bb_graphics.g_SetColor ( 255, 255, 255);
		}
	}

	/** Renders all active bullets */
	public static void m_RenderAll(float t_offsetX, float t_offsetY)
	{
		for (int t_i=0; t_i<=bb_std_lang.length(m_bulletSlots)-1; t_i++)
		{
			if (m_bulletSlots[t_i] != null && m_bulletSlots[t_i].m_destroyed == false)
			{
				m_bulletSlots[t_i].p_Render2(t_offsetX, t_offsetY);
			}
		}
	}
	
	//************** Constructors **************
		
	// =================
	public final c_Bullet m_Bullet_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level)
	{
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		
		// by default create as destroyed
		m_destroyed = true;
		return this;
	}
	
	// =================
	public final c_Bullet m_Bullet_new2()
	{
		super.m_Enemy_new2();
		return this;
	}

	//************** Class only methods **************
	
	/** Returns next available bullet slot, or -1 if no slot found */
	public static int m_GetFreeSlot(c_TiledMap t_tiledMap, c_Level t_level)
	{
		for (int t_i=0; t_i<=bb_std_lang.length(m_bulletSlots)-1; t_i++)
		{
			if (m_bulletSlots[t_i]==null)
			{
				// New bullets start destroyed until m_Init arms them.
				m_bulletSlots[t_i]=new c_Bullet().m_Bullet_new(0,0,t_tiledMap, t_level);
				return t_i;
			}
			else if (m_bulletSlots[t_i].m_destroyed)
			{
				return t_i;
			}
		}
		return -1;
	}	
	
	public static int m_Init(float t_x,float t_y,float t_destinationX,float t_destinationY,c_TiledMap t_tiledMap,c_Level t_level)
	{
		int t_freeSlot=m_GetFreeSlot(t_tiledMap, t_level);
		if(t_freeSlot>-1)
		{
			m_bulletSlots[t_freeSlot].m_tiledMap=t_tiledMap;
			m_bulletSlots[t_freeSlot].m_level=t_level;
			m_bulletSlots[t_freeSlot].m_x=t_x;
			m_bulletSlots[t_freeSlot].m_y=t_y;
			// The angle is in degrees, clockwise from straight up: a target directly above gives
			// 0, and one level to the right gives 90.
			float t_angle=(float)(Math.atan2(t_destinationX-t_x,t_y-t_destinationY)*bb_std_lang.R2D);

			
			// Both reduce to the sine and minus the cosine of the angle rounded up, times 2: angle
			// 0 gives dx 0 and dy -2, and angle 90 gives dx 2 and dy about 0.
			m_bulletSlots[t_freeSlot].m_dx=(float) Math.sin(((float)Math.ceil(t_angle)-360)*bb_std_lang.D2R)*2;
			m_bulletSlots[t_freeSlot].m_dy=(float) Math.cos((180+(float)Math.ceil(t_angle))*bb_std_lang.D2R)*2;
			m_bulletSlots[t_freeSlot].m_destroyed=false;
			m_bulletSlots[t_freeSlot].m_frame=0;
			
			// play the launch sound
			c_SSoundManager.m_Play(1);
		}
		return 0;
	}
}
