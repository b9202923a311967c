/*
 * Sorts objects by the render interfaces they implement into three lists, and sends each render
 * phase to its list. p_AddObject and p_Remove test an object against c_Renderable, c_IOnPreRender
 * and c_IOnPostRender one by one, so one object can sit in several lists. Objects that implement
 * none of them are ignored.
 */
package com.zenlera.sophiasworld;

class c_RenderEventHandler implements c_RenderHandler{
	c_List7 m_objRender;
	c_List8 m_objPreRender;
	c_List9 m_objPostRender;
	public c_RenderEventHandler(){
		m_objRender=(new c_List7()).m_List_new();
		m_objPreRender=(new c_List8()).m_List_new();
		m_objPostRender=(new c_List9()).m_List_new();
	}
	public final c_RenderEventHandler m_RenderEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object obj){
		// Each check stands alone, so an object that implements all three interfaces is added to
		// all three lists.
		if(bb_std_lang.as(c_Renderable.class,obj)!=null){
			m_objRender.p_AddLast7(bb_std_lang.as(c_Renderable.class,obj));
		}
		if(bb_std_lang.as(c_IOnPreRender.class,obj)!=null){
			m_objPreRender.p_AddLast8(bb_std_lang.as(c_IOnPreRender.class,obj));
		}
		if(bb_std_lang.as(c_IOnPostRender.class,obj)!=null){
			m_objPostRender.p_AddLast9(bb_std_lang.as(c_IOnPostRender.class,obj));
		}
	}
	public final void p_Remove(Object obj){
		// These checks match those in p_AddObject, so the object leaves every list it could have
		// joined.
		if(bb_std_lang.as(c_Renderable.class,obj)!=null){
			m_objRender.p_Remove6(bb_std_lang.as(c_Renderable.class,obj));
		}
		if(bb_std_lang.as(c_IOnPreRender.class,obj)!=null){
			m_objPreRender.p_Remove7(bb_std_lang.as(c_IOnPreRender.class,obj));
		}
		if(bb_std_lang.as(c_IOnPostRender.class,obj)!=null){
			m_objPostRender.p_Remove8(bb_std_lang.as(c_IOnPostRender.class,obj));
		}
	}
	/**
	 * Calls go in list order, so objects appended first by p_AddObject are drawn first.
	 */
	public final void p_OnRender(){
		c_Enumerator6 n_iter=m_objRender.p_ObjectEnumerator();
		while(n_iter.p_HasNext()){
			c_Renderable obj=n_iter.p_NextObject();
			obj.p_OnRender();
		}
	}
	public final void p_OnPreRender(){
		c_Enumerator7 n_iter=m_objPreRender.p_ObjectEnumerator();
		while(n_iter.p_HasNext()){
			c_IOnPreRender obj=n_iter.p_NextObject();
			obj.p_OnPreRender();
		}
	}
	public final void p_OnPostRender(){
		c_Enumerator8 n_iter=m_objPostRender.p_ObjectEnumerator();
		while(n_iter.p_HasNext()){
			c_IOnPostRender obj=n_iter.p_NextObject();
			obj.p_OnPostRender();
		}
	}
}
