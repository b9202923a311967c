/*
 * Keeps game objects in insertion order and dispatches to them by capability. UpdateAll calls
 * OnUpdate on those implementing c_IUpdateable, and RenderAll calls OnRender on those implementing
 * c_IRenderable. Other objects are skipped.
 */
package com.zenlera.sophiasworld;

class c_GameObjectContainer 
{
	c_List21 m_objectList=null;
	public final c_GameObjectContainer m_GameObjectContainer_new(){
		this.m_objectList=(new c_List21().m_List_new());
		return this;
	}
	/**
	 * There is no duplicate check: an object added twice is updated and rendered twice.
	 */
	public final void p_Add3(c_GameObject t_g){
		this.m_objectList.p_AddLast21(t_g);
	}
	public final void p_UpdateAll(){
		c_Enumerator15 t_=this.m_objectList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameObject t_g=t_.p_NextObject();
			if(bb_std_lang.as(c_IUpdateable.class, t_g)!=null){
				bb_std_lang.as(c_IUpdateable.class, t_g).p_OnUpdate();
			}
		}
	}
	public final void p_RenderAll(){
		c_Enumerator15 t_=this.m_objectList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameObject t_g=t_.p_NextObject();
			if(bb_std_lang.as(c_IRenderable.class, t_g)!=null){
				bb_std_lang.as(c_IRenderable.class, t_g).p_OnRender();
			}
		}
	}
}
