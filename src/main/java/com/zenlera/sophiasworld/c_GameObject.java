/*
 * Stateless base class; its constructor only returns the instance for chaining.
 */
package com.zenlera.sophiasworld;

class c_GameObject 
{
	public final c_GameObject m_GameObject_new(){
		return this;
	}
}
