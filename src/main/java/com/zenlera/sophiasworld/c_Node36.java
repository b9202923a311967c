/*
 * Doubly linked list node for a c_Polyline; m_Node_new splices it between t_succ and t_pred, which
 * must both be non-null.
 */
package com.zenlera.sophiasworld;

class c_Node36{
	c_Node36 m__succ=null;
	c_Node36 m__pred=null;
	c_Polyline m__data=null;
	public final c_Node36 m_Node_new(c_Node36 t_succ,c_Node36 t_pred,c_Polyline t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node36 m_Node_new2(){
		return this;
	}
}
