/*
 * Bat enemy that never moves itself. While in view, it fires a c_Bullet from its own centre toward
 * the player's centre every 181 updates and cycles between two animation frames. It also adds
 * collision boxes to the enemy layer: a body box on every update and a wider second box only on
 * frame 1.
 */
package com.zenlera.sophiasworld;

class c_Bat extends c_Enemy
{
	static c_Image m_img;
	c_Rect2[] m_collisionRect;
	c_Player m_player;
	int m_timer;
	c_CollisionLayer m_enemyLayer;
	public c_Bat()
	{
		m_collisionRect=new c_Rect2[2];
		m_player=null;
		m_timer=0;
		m_enemyLayer=null;
	}
	public final c_Bat m_Bat_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level)
	{
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		// Shifts x by 35 minus half the image width; for example, an image 70 wide leaves x
		// unchanged.
		this.m_x+=(float)(35-this.p_GetImage().p_Width()/2);
		this.m_collisionRect[0]=(new c_Rect2()).m_Rect_new(80,11,23,59);
		this.m_collisionRect[1]=(new c_Rect2()).m_Rect_new(13,7,162,36);
		this.m_player=t_level.m_player;
		// A random starting count staggers the first shot, so bats created together do not all
		// fire at once.
		this.m_timer=(int)bb_random.g_Rnd2(.0f,180.0f);
		return this;
	}
	public final c_Bat m_Bat_new2()
	{
		super.m_Enemy_new2();
		return this;
	}
	public final c_Image p_GetImage()
	{
		return m_img;
	}
	public final void p_Render2(float t_offsetX,float t_offsetY)
	{
		if(this.p_IsInView()){
			bb_graphics.g_DrawImage(this.p_GetImage(),this.m_x-t_offsetX,this.m_y-t_offsetY,(int)this.m_frame);
		}
	}
	public final void p_Update()
	{
		if(this.p_IsInView()){
			this.m_timer+=1;
			// The timer counts from 0 up to 181 before firing, then resets.
			if(this.m_timer>180){
				c_Bullet.m_Init(this.m_x+(float)(this.p_GetImage().p_Width()/2),this.m_y+(float)(this.p_GetImage().p_Height()/2),this.m_player.m_x+(float)(this.m_player.m_img.p_Width()/2),this.m_player.m_y+(float)(this.m_player.m_img.p_Height()/2),this.m_tiledMap,this.m_level);
				this.m_timer=0;
			}
			// At 0.01 per update the integer frame flips every 100 updates; subtracting 2 wraps
			// 2.0 back to 0.
			this.m_frame+=0.01f;
			if(this.m_frame>=2.0f){
				this.m_frame-=2.0f;
			}
			this.m_enemyLayer.p_AddBox((int)(this.m_x+this.m_collisionRect[0].m_x),(int)(this.m_y+this.m_collisionRect[0].m_y),this.m_collisionRect[0].m_w,this.m_collisionRect[0].m_h,this);
			if((int)this.m_frame==1){
				this.m_enemyLayer.p_AddBox((int)(this.m_x+this.m_collisionRect[1].m_x),(int)(this.m_y+this.m_collisionRect[1].m_y),this.m_collisionRect[1].m_w,this.m_collisionRect[1].m_h,this);
			}
		}
	}
}
