/*
 * Contract for receiving drag start, move and stop touch events.
 */
package com.zenlera.sophiasworld;

interface c_Draggable{
	public abstract void p_OnDrag(c_TouchEvent t_event);
	public abstract void p_OnDragStart(c_TouchEvent t_event);
	public abstract void p_OnDragStop(c_TouchEvent t_event);
}
