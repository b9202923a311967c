/*
 * Tree node that maps a string key to an int value, with left, right and parent links and an int
 * color; it holds data only, with no traversal.
 */
package com.zenlera.sophiasworld;

class c_Node22 {
	String m_key;
	c_Node22 m_right;
	c_Node22 m_left;
	int m_value;
	int m_color;
	c_Node22 m_parent;
	c_Node22() {
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = 0;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node22 m_Node_new(String t_key,int t_value,int t_color,c_Node22 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	public final c_Node22 m_Node_new2() {
		return this;
	}
}
