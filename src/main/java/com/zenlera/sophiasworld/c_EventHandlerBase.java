package com.zenlera.sophiasworld;

/**
 * The base implementation of an event handler, which allows adding
 * {@link c_Suspendable} objects to the event handlers list or removing
 * objects from it. The list can then be used to raise events on all
 * listener objects
 */
class c_EventHandlerBase implements c_EventHandler{
	c_List14 m_listeners=(new c_List14().m_List_new());
	public final c_EventHandlerBase m_EventHandlerBase_new(){
		return this;
	}
	/**
	 * Objects that are not c_Suspendable are ignored without error.
	 */
	public void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_Suspendable.class, t_o)!=null){
			m_listeners.p_AddLast14(bb_std_lang.as(c_Suspendable.class, t_o));
		}
	}
	/**
	 * Only c_Suspendable objects are removed; any other object is ignored.
	 */
	public void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Suspendable.class, t_o)!=null){
			m_listeners.p_Remove13(bb_std_lang.as(c_Suspendable.class, t_o));
		}
	}
}
