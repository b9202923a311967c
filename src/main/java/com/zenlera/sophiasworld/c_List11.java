package com.zenlera.sophiasworld;

class c_List11{
	c_Node13 m__head=new c_HeadNode11().m_HeadNode_new();
	public final c_List11 m_List_new(){
		return this;
	}
	public final c_Node13 p_AddLast11(c_IOnKeyDown t_data){
		// Inserted between the last node and the sentinel head, so it becomes the new last node.
		return (new c_Node13()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_BackwardsList3 p_Backwards(){
		return (new c_BackwardsList3()).m_BackwardsList_new(this);
	}
	/**
	 * Removes every node holding t_value, reading the successor first so removal does not
	 * break the walk.
	 */
	public final void p_Remove10(c_IOnKeyDown t_value){
		c_Node13 t_succ;
		for(c_Node13 t_node=m__head.m__succ;t_node!=m__head;t_node=t_succ){
			t_succ=t_node.m__succ;
			// Matches by reference, not by equals.
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
}
