/*
 * Read-only access to the product's title, type and identifier; the constructor-style method
 * returns itself.
 */
package com.zenlera.sophiasworld;

class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Title(){
		return this.title;
	}
	public final int p_Type(){
		return this.type;
	}
	public final String p_Identifier(){
		return this.identifier;
	}
}
