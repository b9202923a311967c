package com.zenlera.sophiasworld;

/**
 * A piece of a broken block: it flies up and out from the block centre, spins, falls and fades.
 */
class c_BlockParticle{
	float m_x=.0f;
	float m_y=.0f;
	float m_rot=.0f;
	float m_size=.0f;
	float m_alpha=1.0f;
	float m_speedX=.0f;
	float m_speedY=.0f;
	float m_spin=.0f;
	public final c_BlockParticle m_BlockParticle_new(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		m_speedX=bb_random.g_Rnd2(-4.0f,4.0f);
		// Rising speed starts at 4 to 10 and drops by 0.5 each update, so a piece climbs for 8 to
		// 20 updates.
		m_speedY=bb_random.g_Rnd2(-10.0f,-4.0f);
		m_spin=bb_random.g_Rnd2(-10.0f,10.0f);
		m_size=bb_random.g_Rnd2(0.2f,0.5f);
		return this;
	}
	/**
	 * Every piece fades by the same step, so all reach zero alpha on the same update (after 50).
	 */
	public final void p_Update(){
		m_x+=m_speedX;
		m_y+=m_speedY;
		m_speedY+=0.5f;
		m_rot+=m_spin;
		m_alpha-=0.02f;
	}
}
