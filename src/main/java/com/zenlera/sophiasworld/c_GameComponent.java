/*
 * Record of a component with its namespace and priority; the event manager finds records by
 * comparing the component reference.
 */
package com.zenlera.sophiasworld;

class c_GameComponent 
{
	Object m_component=null;
	int m_priority=0;
	String m_namespace="";
	public final c_GameComponent m_GameComponent_new(Object t_component,String t_namespace,int t_priority){
		this.m_component=t_component;
		this.m_priority=t_priority;
		this.m_namespace=t_namespace;
		return this;
	}
	public final c_GameComponent m_GameComponent_new2(){
		return this;
	}
}
