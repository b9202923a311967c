package com.zenlera.sophiasworld;

class c_List2{
	c_Node2 m__head=new c_HeadNode2().m_HeadNode_new();
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast2(c_GameComponent t_data){
		// Inserted between the last node and the sentinel head, so it becomes the new last node.
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		return (new c_Enumerator4()).m_Enumerator_new(this);
	}
	/**
	 * Removes every node holding t_value, reading the successor first so removal does not
	 * break the walk.
	 */
	public final void p_Remove3(c_GameComponent t_value){
		c_Node2 t_succ;
		for(c_Node2 t_node=m__head.m__succ;t_node!=m__head;t_node=t_succ){
			t_succ=t_node.m__succ;
			// Matches by reference, not by equals.
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
}
