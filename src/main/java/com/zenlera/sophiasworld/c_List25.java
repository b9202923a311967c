/*
 * Holds c_FullscreenAd values; p_Contains4 scans from the first node until it reaches the
 * sentinel.
 */
package com.zenlera.sophiasworld;

class c_List25{
	c_Node42 m__head=new c_HeadNode25().m_HeadNode_new();
	public final c_List25 m_List_new(){
		return this;
	}
	public final c_Node42 p_AddLast25(c_FullscreenAd t_data){
		return (new c_Node42()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final boolean p_Contains4(c_FullscreenAd t_value){
		for(c_Node42 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			// Compares references, so an equal but distinct object is not found.
			if(t_node.m__data==t_value){
				return true;
			}
		}
		return false;
	}
}
