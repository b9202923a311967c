/*
 * Tree node with a string key and an untyped Object value, plus an in-order successor step based
 * on parent links.
 */
package com.zenlera.sophiasworld;

class c_Node29 {
	String m_key;
	c_Node29 m_right;
	c_Node29 m_left;
	Object m_value;
	int m_color;
	c_Node29 m_parent;
	c_Node29() {
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node29 m_Node_new(String t_key,Object t_value,int t_color,c_Node29 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	public final c_Node29 m_Node_new2() {
		return this;
	}
	/**
	 * Descends to the leftmost node of the right subtree, or climbs past ancestors entered from
	 * the right; a null result means this was the last node.
	 */
	public final c_Node29 p_NextNode() {
		c_Node29 t_node = null;
		if (this.m_right != null) {
			t_node = this.m_right;
			while (t_node.m_left != null) {
				t_node = t_node.m_left;
			}
			return t_node;
		}
		t_node = this;
		c_Node29 t_parent = this.m_parent;
		while (t_parent != null && t_node == t_parent.m_right) {
			t_node = t_parent;
			t_parent = t_parent.m_parent;
		}
		return t_parent;
	}
}
