/*
 * Head node created with its successor and predecessor both pointing to itself.
 */
package com.zenlera.sophiasworld;

class c_HeadNode26 extends c_Node44{
	public final c_HeadNode26 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
