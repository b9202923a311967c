/*
 * List node holding a c_Event; m_Node_new2 leaves its links null.
 */
package com.zenlera.sophiasworld;

class c_Node4{
	c_Node4 m__succ=null;
	c_Node4 m__pred=null;
	c_Event m__data=null;
	public final c_Node4 m_Node_new2(){
		return this;
	}
}
