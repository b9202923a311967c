/*
 * Walks a chain of c_Node21 nodes, returning each node's c_AdProvider value. p_NextObject
 * dereferences the current node, so call it only after p_HasNext returns true.
 */
package com.zenlera.sophiasworld;

class c_ValueEnumerator3{
	c_Node21 m_node;
	public final c_ValueEnumerator3 m_ValueEnumerator_new(c_Node21 t_node){
		this.m_node=t_node;
		return this;
	}
	public final c_ValueEnumerator3 m_ValueEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	public final c_AdProvider p_NextObject(){
		c_Node21 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t.m_value;
	}
}
