/*
 * Axis-aligned rectangle stored as a corner point and a size vector, with a containment test.
 */
package com.zenlera.sophiasworld;

class c_Rect implements c_Shape{
	c_Vector2D m_point;
	c_Vector2D m_size;
	public c_Rect(){
		m_point=null;
		m_size=null;
	}
	public final void p_Init4(float x1,float y1,float w,float h){
		this.m_point=(new c_Vector2D()).m_Vector2D_new(x1,y1);
		this.m_size=(new c_Vector2D()).m_Vector2D_new(w,h);
	}
	public final c_Rect m_Rect_new(float x1,float y1,float w,float h){
		p_Init4(x1,y1,w,h);
		return this;
	}
	public final c_Rect m_Rect_new2(){
		p_Init4(0.0f,0.0f,0.0f,0.0f);
		return this;
	}
	public final boolean p_IsPointInside(float x1,float y1){
		// Every edge is inclusive: for a rectangle at (10,10) with size (5,5), both (10,10) and
		// (15,15) count as inside.
		return x1>=m_point.m_x && y1>=m_point.m_y && x1<=m_point.m_x+m_size.m_x && y1<=m_point.m_y+m_size.m_y;
	}
}
