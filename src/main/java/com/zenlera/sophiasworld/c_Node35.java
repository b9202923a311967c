/*
 * Tree node keyed by a map layer that holds a string value defaulting to the empty string. It can
 * count the nodes in its subtree and step to its in-order successor through parent links.
 */
package com.zenlera.sophiasworld;

class c_Node35 {
	c_Node35 m_left;
	c_Node35 m_right;
	c_MapLayer m_key;
	String m_value;
	int m_color;
	c_Node35 m_parent;
	c_Node35() {
		m_left = null;
		m_right = null;
		m_key = null;
		m_value = "";
		m_color = 0;
		m_parent = null;
	}
	/**
	 * Returns t_n plus the number of nodes in this subtree; the left and right counts are chained
	 * through t_n, and each node adds one on return.
	 */
	public final int p_Count2(int t_n) {
		if (this.m_left != null) {
			t_n = this.m_left.p_Count2(t_n);
		}
		if (this.m_right != null) {
			t_n = this.m_right.p_Count2(t_n);
		}
		return t_n + 1;
	}
	public final c_Node35 m_Node_new(c_MapLayer t_key,String t_value,int t_color,c_Node35 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	public final c_Node35 m_Node_new2() {
		return this;
	}
	public final String p_Value() {
		return this.m_value;
	}
	public final c_MapLayer p_Key() {
		return this.m_key;
	}
	/**
	 * The successor is the leftmost node of the right subtree if there is one, else the first
	 * ancestor entered from its left child; null marks the end of the walk.
	 */
	public final c_Node35 p_NextNode() {
		c_Node35 t_node = null;
		if (this.m_right != null) {
			t_node = this.m_right;
			while (t_node.m_left != null) {
				t_node = t_node.m_left;
			}
			return t_node;
		}
		t_node = this;
		c_Node35 t_parent = this.m_parent;
		while (t_parent != null && t_node == t_parent.m_right) {
			t_node = t_parent;
			t_parent = t_parent.m_parent;
		}
		return t_parent;
	}
}
