/*
 * Tree node that maps an int key to a tween, with a recursive subtree count.
 */
package com.zenlera.sophiasworld;

class c_Node23 {
	int m_key;
	c_Node23 m_right;
	c_Node23 m_left;
	c_Tween2 m_value;
	int m_color;
	c_Node23 m_parent;
	c_Node23() {
		m_key = 0;
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node23 m_Node_new(int t_key,c_Tween2 t_value,int t_color,c_Node23 t_parent) {
		this.m_key = t_key;
		this.m_value = t_value;
		this.m_color = t_color;
		this.m_parent = t_parent;
		return this;
	}
	public final c_Node23 m_Node_new2() {
		return this;
	}
	/**
	 * Adds this subtree's size to t_n: a node with two leaf children and t_n = 0 gets 1 back from
	 * the left, 2 from the right, and returns 3.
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
}
