/*
 * Sentinel head for c_Node lists; both links start pointing at itself.
 */
package com.zenlera.sophiasworld;

class c_HeadNode extends c_Node 
{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
