/*
 * Stores int keys with c_Tween2 values in a red-black binary search tree, ordered by the abstract
 * p_Compare2 that a subclass supplies. p_Set11 walks down from m_root to the key or to an empty
 * slot, links a new red node (color -1) there and calls p_InsertFixup8. That method recolors nodes
 * and uses the two rotations to restore balance, with 1 marking black. p_FindNode2 and p_Get2
 * repeat the same descent for lookups. Every node keeps a parent link, and a rotation rewrites
 * m_root when the rotated node was the root.
 */
package com.zenlera.sophiasworld;

abstract class c_Map9 {
	c_Node23 m_root=null;
	public c_Map9() {
	}
	public final c_Map9 m_Map_new() {
		return this;
	}
	/**
	 * Lifts the right child into t_node's place, so t_node must have a non-null right child. The
	 * child's old left subtree becomes t_node's right subtree, which keeps the in-order key order
	 * unchanged. Always returns 0.
	 */
	public final int p_RotateLeft8(c_Node23 t_node) {
		c_Node23 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null) {
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null) {
			if(t_node==t_node.m_parent.m_left) {
				t_node.m_parent.m_left=t_child;
			} else {
				t_node.m_parent.m_right=t_child;
			}
		} else {
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Mirror of p_RotateLeft8: t_node needs a non-null left child, and that child's right subtree
	 * moves under t_node's left.
	 */
	public final int p_RotateRight8(c_Node23 t_node) {
		c_Node23 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null) {
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null) {
			if(t_node==t_node.m_parent.m_right) {
				t_node.m_parent.m_right=t_child;
			} else {
				t_node.m_parent.m_left=t_child;
			}
		} else {
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup8(c_Node23 t_node) {
		// Loops while a red node has a red parent and also has a grandparent.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)) {
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left) {
				c_Node23 t_uncle=t_node.m_parent.m_parent.m_right;
				// With a red uncle, the grandparent's black moves down to the parent and the
				// uncle, and the grandparent turns red. The loop then continues from the
				// grandparent, since it may now clash with its own parent.
				if(((t_uncle)!=null) && t_uncle.m_color==-1) {
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				} else {
					// An inner grandchild is first rotated into the outer position, so the single
					// rotation below fixes the pair.
					if(t_node==t_node.m_parent.m_right) {
						t_node=t_node.m_parent;
						p_RotateLeft8(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight8(t_node.m_parent.m_parent);
				}
			} else {
				c_Node23 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1) {
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				} else {
					if(t_node==t_node.m_parent.m_left) {
						t_node=t_node.m_parent;
						p_RotateRight8(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft8(t_node.m_parent.m_parent);
				}
			}
		}
		// Recoloring can leave the root red, so it is forced black at the end.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Returns false when the key already existed and only its value was replaced, and true when a
	 * node was added.
	 */
	public final boolean p_Set11(int t_key,c_Tween2 t_value) {
		c_Node23 t_node=m_root;
		c_Node23 t_parent=null;
		int t_cmp=0;
		while((t_node)!=null) {
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0) {
				t_node=t_node.m_right;
			} else {
				if(t_cmp<0) {
					t_node=t_node.m_left;
				} else {
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		t_node=new c_Node23().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null) {
			// t_cmp still holds the comparison with the last node visited, and that decides which
			// side the new node hangs from.
			if(t_cmp>0) {
				t_parent.m_right=t_node;
			} else {
				t_parent.m_left=t_node;
			}
			p_InsertFixup8(t_node);
		} else {
			m_root=t_node;
		}
		return true;
	}
	public final c_Node23 p_FindNode2(int t_key) {
		c_Node23 t_node=m_root;
		while((t_node)!=null) {
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0) {
				t_node=t_node.m_right;
			} else {
				if(t_cmp<0) {
					t_node=t_node.m_left;
				} else {
					return t_node;
				}
			}
		}
		// Reaching here means the descent fell off the tree, so a missing key yields null.
		return t_node;
	}
	public final c_Tween2 p_Get2(int t_key) {
		c_Node23 t_node=p_FindNode2(t_key);
		if((t_node)!=null) {
			return t_node.m_value;
		}
		// A null result here can't be told apart from a key stored with a null value.
		return null;
	}
	public final int p_Count() {
		if(m_root!=null) {
			return m_root.p_Count2(0);
		}
		return 0;
	}
	public abstract int p_Compare2(int t_lhs,int t_rhs);
}
