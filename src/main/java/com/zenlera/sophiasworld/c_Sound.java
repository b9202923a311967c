/*
 * Holds one platform audio sample; m_Sound_new2 leaves it null.
 */
package com.zenlera.sophiasworld;

class c_Sound{
	public c_Sound(){
	}

	gxtkSample m_sample = null;

	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}

	public final c_Sound m_Sound_new2(){
		return this;
	}
}
