package com.zenlera.sophiasworld;

class c_List13{
	c_Node15 m__head=new c_HeadNode13().m_HeadNode_new();
	public final c_List13 m_List_new(){
		return this;
	}
	public final c_Node15 p_AddLast13(c_IOnChar t_data){
		// Inserted between the last node and the sentinel head, so it becomes the new last node.
		return (new c_Node15()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_BackwardsList5 p_Backwards(){
		return (new c_BackwardsList5()).m_BackwardsList_new(this);
	}
	/**
	 * Removes every node holding t_value, reading the successor first so removal does not
	 * break the walk.
	 */
	public final void p_Remove12(c_IOnChar t_value){
		c_Node15 t_succ;
		for(c_Node15 t_node=m__head.m__succ;t_node!=m__head;t_node=t_succ){
			t_succ=t_node.m__succ;
			// Matches by reference, not by equals.
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
}
