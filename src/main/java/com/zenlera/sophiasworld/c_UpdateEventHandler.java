/*
 * Keeps a list of c_Updateable listeners and forwards each update delta to them in insertion
 * order. Objects that are not c_Updateable are ignored by both p_AddObject and p_Remove, so any
 * object can be passed to either.
 */
package com.zenlera.sophiasworld;

class c_UpdateEventHandler implements c_UpdateHandler{
	c_List6 m_listeners;
	public final c_UpdateEventHandler m_UpdateEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_listeners.p_AddLast6(bb_std_lang.as(c_Updateable.class,t_o));
		}
	}
	public final void p_OnUpdate2(float t_delta){
		c_Enumerator5 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Updateable t_obj=t_.p_NextObject();
			t_obj.p_OnUpdate2(t_delta);
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_listeners.p_Remove5(bb_std_lang.as(c_Updateable.class,t_o));
		}
	}
	public c_UpdateEventHandler(){
		// The list is created in the constructor, so it exists before any p_AddObject call.
		m_listeners=(new c_List6().m_List_new());
	}
}
