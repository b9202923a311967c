/*
 * Sentinel-headed list whose p_ObjectEnumerator hands the list to a new c_Enumerator14.
 */
package com.zenlera.sophiasworld;

class c_List19{
	c_Node26 m__head=new c_HeadNode19().m_HeadNode_new();
	public final c_List19 m_List_new(){
		return this;
	}
	public final c_Enumerator14 p_ObjectEnumerator(){
		return (new c_Enumerator14()).m_Enumerator_new(this);
	}
}
