package com.zenlera.sophiasworld;

class c_Node14{
	c_Node14 m__succ=null;
	c_Node14 m__pred=null;
	c_IOnKeyUp m__data=null;
	/**
	 * Inserts this node between t_pred and t_succ. A null neighbor makes the back-link assignments
	 * throw.
	 */
	public final c_Node14 m_Node_new(c_Node14 t_succ,c_Node14 t_pred,c_IOnKeyUp t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node14 m_Node_new2(){
		return this;
	}
	/**
	 * Unlinks the node but leaves its own links, so an enumerator standing on it can still
	 * move on.
	 */
	public final void p_Remove2(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
