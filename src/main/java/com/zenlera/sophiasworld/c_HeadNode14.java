/*
 * Sentinel head for c_Node16 lists; both links start pointing at itself.
 */
package com.zenlera.sophiasworld;

class c_HeadNode14 extends c_Node16 
{
	public final c_HeadNode14 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
