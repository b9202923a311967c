/*
 * Head node created with its successor and predecessor both pointing to itself.
 */
package com.zenlera.sophiasworld;

class c_HeadNode24 extends c_Node37{
	public final c_HeadNode24 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
