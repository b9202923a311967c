/*
 * Bouncing enemy: each update adds 0.2 to its vertical speed, clamped to ±10, and the speed
 * reverses on passing the start height. It plays sound 0 on a bounce and adds a hit box, both only
 * while in view.
 */
package com.zenlera.sophiasworld;

class c_Ball extends c_Enemy
{
	static c_Image m_img;
	float m_startY;
	c_CollisionLayer m_enemyLayer;
	float m_dy;
	public c_Ball()
	{
		m_startY=.0f;
		m_enemyLayer=null;
		m_dy=-10.0f;
	}
	public final c_Ball m_Ball_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level)
	{
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		m_startY=t_y;
		return this;
	}
	public final c_Ball m_Ball_new2()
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
		if(p_IsInView()){
			super.p_Render2(t_offsetX,t_offsetY);
		}
	}
	public final void p_Update()
	{
		m_dy=bb_math.g_Clamp2(m_dy+0.2f,-10.0f,10.0f);
		m_frame=0.0f;
		// Frame 1 is shown while the ball is less than 55 units above its start height.
		if((m_startY-m_y)<55.0f){
			m_frame=1.0f;
		}
		float t_newY=m_y+m_dy;
		if(t_newY>m_startY){
			m_dy=-m_dy;
			// Example: y=95, startY=100, dy=8 gives dy=-8 and newY=95+(-8-5)=82.
			t_newY=m_y+(m_dy-(m_startY-m_y));
			if(p_IsInView()){
				c_SSoundManager.m_Play(0);
			}
		}
		m_y=t_newY;
		if(p_IsInView()){
			m_enemyLayer.p_AddBox((int)(m_x+60.0f-p_GetImage().p_Width()/2),(int)(m_y+65.0f-p_GetImage().p_Height()/2),40,50,null);
		}
	}
}
