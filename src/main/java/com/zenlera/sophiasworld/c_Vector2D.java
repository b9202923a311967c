/*
 * 2D float vector with a zero-vector factory and Euclidean distance helpers.
 */
package com.zenlera.sophiasworld;

class c_Vector2D{
	float m_x;
	float m_y;
	public final c_Vector2D m_Vector2D_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public static c_Vector2D m_Zero(){
		return (new c_Vector2D().m_Vector2D_new(0.0f,0.0f));
	}
	public static float m_Distance(c_Vector2D t_v1,c_Vector2D t_v2){
		// The distance is sqrt(dx²+dy²); for example, (0,0) to (3,4) gives 5.
		return (float)Math.sqrt((float)Math.pow(t_v2.m_x-t_v1.m_x,2.0)+(float)Math.pow(t_v2.m_y-t_v1.m_y,2.0));
	}
	public static float m_Distance2(float t_v1x,float t_v1y,float t_v2x,float t_v2y){
		return (float)Math.sqrt((float)Math.pow(t_v2x-t_v1x,2.0)+(float)Math.pow(t_v2y-t_v1y,2.0));
	}
}
