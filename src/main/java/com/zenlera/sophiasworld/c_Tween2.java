/*
 * Linearly blends m_p1 toward m_p2 over m_steps steps: each p_Update sets m_val to the current
 * blend and advances m_stp, capping it at m_steps. With zero steps it jumps straight to m_p2.
 */
package com.zenlera.sophiasworld;

class c_Tween2{
	float m_stp;
	float m_p1;
	float m_steps;
	float m_p2;
	float m_val;
	public final int p_Update(){
		if(m_steps==0.0f){
			m_val=m_p2;
		}else{
			m_val=m_stp/m_steps;
			m_val=m_p2*m_val+m_p1*(1.0f-m_val);
			m_stp+=1.0f;
			if(m_stp>m_steps){
				m_stp=m_steps;
			}
		}
		return 0;
	}
	public final int p_Init(){
		m_stp=0.0f;
		m_p1=0.0f;
		// By default a fresh tween therefore runs from 0 to 100.
		m_p2=m_steps;
		p_Update();
		return 0;
	}
	public final c_Tween2 m_Tween_new(){
		p_Init();
		return this;
	}
	public final boolean p_IsFinished(){
		return m_stp>=m_steps;
	}
	public c_Tween2(){
		m_stp=0.0f;
		m_p1=0.0f;
		m_steps=100.0f;
		m_p2=0.0f;
		m_val=0.0f;
	}
}
