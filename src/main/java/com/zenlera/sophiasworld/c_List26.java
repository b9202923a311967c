/*
 * Holds c_CollisionObject values in insertion order; p_Count walks every node on each call and
 * gives 0 for an empty list, and p_ObjectEnumerator wraps the list in a c_Enumerator17.
 */
package com.zenlera.sophiasworld;

class c_List26{
	c_Node44 m__head=new c_HeadNode26().m_HeadNode_new();
	public final c_List26 m_List_new(){
		return this;
	}
	public final c_Node44 p_AddLast26(c_CollisionObject t_data){
		return (new c_Node44()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Count(){
		int t_n=0;
		for(c_Node44 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator17 p_ObjectEnumerator(){
		return (new c_Enumerator17()).m_Enumerator_new(this);
	}
}
