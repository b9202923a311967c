/*
 * Holds the state of one pointer event: its position, movement delta, touch index and receiving
 * object. The constructor starts both vectors at zero.
 */
package com.zenlera.sophiasworld;

class c_TouchEvent implements c_Event{
	c_Vector2D m_position=null;
	c_Vector2D m_delta=null;
	int m_buttonNum=0;
	Object m_object=null;
	public final c_TouchEvent m_TouchEvent_new(){
		this.m_position=c_Vector2D.m_Zero();
		this.m_delta=c_Vector2D.m_Zero();
		return this;
	}
}
