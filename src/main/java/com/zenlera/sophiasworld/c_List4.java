/*
 * Sentinel-headed list whose p_ObjectEnumerator gives the list to a new c_Enumerator2.
 */
package com.zenlera.sophiasworld;

class c_List4{
	c_Node4 m__head=new c_HeadNode4().m_HeadNode_new();
	public final c_List4 m_List_new(){
		return this;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
}
