/*
 * Plain 2D float pair with a chaining initializer.
 */
package com.zenlera.sophiasworld;

class c_Vector2D2{
	float m_x;
	float m_y;
	public final c_Vector2D2 m_Vector2D_new(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
