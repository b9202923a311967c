package com.zenlera.sophiasworld;

/**
 * List of int, the base of c_IntList.
 */
class c_List22{
	c_Node34 m__head=new c_HeadNode22().m_HeadNode_new();
	public final c_List22 m_List_new(){
		return this;
	}
	public final c_Node34 p_AddFirst(int t_data){
		// Inserted between the sentinel head and the current first node, so it becomes the first.
		return (new c_Node34()).m_Node_new(m__head.m__succ,m__head,t_data);
	}
	public final c_Node34 p_AddLast22(int t_data){
		return (new c_Node34()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator19 p_ObjectEnumerator(){
		return (new c_Enumerator19()).m_Enumerator_new(this);
	}
	/**
	 * Removes every node holding t_value, reading the successor first so removal does not
	 * break the walk.
	 */
	public final void p_Remove14(int t_value){
		c_Node34 t_succ;
		for(c_Node34 t_node=m__head.m__succ;t_node!=m__head;t_node=t_succ){
			t_succ=t_node.m__succ;
			// Ints compare by value, and every equal entry is removed.
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
		}
	}
}
