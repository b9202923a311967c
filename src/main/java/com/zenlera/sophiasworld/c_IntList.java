package com.zenlera.sophiasworld;

/**
 * List of int; removal by value compares with ==.
 */
class c_IntList extends c_List22{
	/**
	 * Only the base list setup runs; this is returned so construction chains.
	 */
	public final c_IntList m_IntList_new2(){
		super.m_List_new();
		return this;
	}
}
