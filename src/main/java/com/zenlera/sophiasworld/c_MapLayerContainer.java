/*
 * Orders layers by m_sortPriority and finds a layer by name by scanning its entries in order.
 */
package com.zenlera.sophiasworld;

class c_MapLayerContainer extends c_Map14 {
	public c_MapLayerContainer() {
	}
	public final c_MapLayerContainer m_MapLayerContainer_new() {
		super.m_Map_new();
		return this;
	}
	public final c_MapLayer p_GetByName(String t_name) {
		c_NodeEnumerator5 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_Node35 t_obj=t_.p_NextObject();
			// Each entry's value holds the name; the first match in sort order is returned.
			if(t_name.compareTo(t_obj.p_Value())==0) {
				return t_obj.p_Key();
			}
		}
		return null;
	}
	public final int p_Compare4(c_MapLayer t_lhs,c_MapLayer t_rhs) {
		return t_lhs.m_sortPriority-t_rhs.m_sortPriority;
	}
}
