/*
 * Operations the event manager offers: registering components and handlers, forwarding update,
 * render, suspend, resume and back events, and removing or reordering components.
 */
package com.zenlera.sophiasworld;

interface c_EventManagerInterface 
{
	public void p_RegisterComponent(Object t_component,String t_namespace,int t_priority);
	public void p_AddEventHandler(c_EventHandler t_eventHandler);
	public void p_OnUpdate();
	public void p_OnRender();
	public void p_OnSuspend();
	public void p_OnResume();
	public void p_OnBack();
	public void p_RemoveComponent(Object t_component);
	public void p_ComponentToFront(Object t_component);
	public void p_ComponentToFrontInstantly(Object t_component);
}
