/*
 * Tree node that maps a string key to a profile node, with left, right and parent links and an int
 * color; m_Node_new2 keeps the constructor's defaults.
 */
package com.zenlera.sophiasworld;

class c_Node17 {
	String m_key;
	c_Node17 m_right;
	c_Node17 m_left;
	c_ProfileNode m_value;
	int m_color;
	c_Node17 m_parent;
	c_Node17() {
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node17 m_Node_new(String t_key,c_ProfileNode t_value,int t_color,c_Node17 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	public final c_Node17 m_Node_new2() {
		return this;
	}
}
