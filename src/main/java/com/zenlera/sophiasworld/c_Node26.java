/*
 * List node holding a c_BaseNode; m_Node_new2 leaves its links null.
 */
package com.zenlera.sophiasworld;

class c_Node26{
	c_Node26 m__succ=null;
	c_Node26 m__pred=null;
	c_BaseNode m__data=null;
	public final c_Node26 m_Node_new2(){
		return this;
	}
}
