package com.zenlera.sophiasworld;

class c_List6{
	c_Node8 m__head=new c_HeadNode6().m_HeadNode_new();
	public final c_List6 m_List_new(){
		return this;
	}
	public final c_Node8 p_AddLast6(c_Updateable t_data){
		// Inserted between the last node and the sentinel head, so it becomes the new last node.
		return (new c_Node8()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator5 p_ObjectEnumerator(){
		return (new c_Enumerator5()).m_Enumerator_new(this);
	}
	/**
	 * Removes every node holding t_value, reading the successor first so removal does not
	 * break the walk.
	 */
	public final void p_Remove5(c_Updateable t_value){
		c_Node8 t_succ;
		for(c_Node8 t_node=m__head.m__succ;t_node!=m__head;t_node=t_succ){
			t_succ=t_node.m__succ;
			// Matches by reference, not by equals.
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
}
