/*
 * Integer rectangle; m_Rect_new sets all four fields and returns itself.
 */
package com.zenlera.sophiasworld;

class c_Rect2{
	int m_x;
	int m_y;
	int m_w;
	int m_h;
	public c_Rect2(){
		m_x=0;
		m_y=0;
		m_w=0;
		m_h=0;
	}
	public final c_Rect2 m_Rect_new(int x1,int y,int w,int h){
		m_x=x1;
		m_y=y;
		m_w=w;
		m_h=h;
		return this;
	}
}
