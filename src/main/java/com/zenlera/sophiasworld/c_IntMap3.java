/*
 * Maps int keys to c_Timeline values in a red-black tree of c_Node28 nodes, where -1 marks a red
 * node and 1 a black one. p_Set15 adds or overwrites an entry and repairs colors with
 * p_InsertFixup11. p_Remove14 locates the node with p_FindNode2 and unlinks it with p_RemoveNode2,
 * which calls p_DeleteFixup2 only when a black node leaves. p_ObjectEnumerator hands
 * c_NodeEnumerator the leftmost node, which holds the smallest key.
 */
package com.zenlera.sophiasworld;

/**
 * Monkey IntMap<Timeline>: red-black tree as in c_Map9, keys in numeric order.
 */
class c_IntMap3 {
	c_Node28 m_root=null;
	public c_IntMap3() {
	}
	public final c_IntMap3 m_IntMap_new() {
		return this;
	}
	public final int p_Compare2(int t_lhs,int t_rhs) {
		return t_lhs-t_rhs;
	}
	/**
	 * Example: t_node 5 has right child 8, whose left child is 7. Afterwards 8 stands where 5
	 * stood, 5 is 8's left child and 7 becomes 5's right child, keeping the in-order sequence 5,
	 * 7, 8.
	 */
	public final int p_RotateLeft11(c_Node28 t_node) {
		c_Node28 t_child=t_node.m_right;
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
	public final int p_RotateRight11(c_Node28 t_node) {
		c_Node28 t_child=t_node.m_left;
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
	/**
	 * Runs while t_node and its parent are both -1. A -1 uncle is solved by recoloring and
	 * climbing two levels; otherwise the rotations leave a 1 node on top and the loop stops.
	 */
	public final int p_InsertFixup11(c_Node28 t_node) {
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)) {
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left) {
				c_Node28 t_uncle=t_node.m_parent.m_parent.m_right;
				if(((t_uncle)!=null) && t_uncle.m_color==-1) {
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				} else {
					if(t_node==t_node.m_parent.m_right) {
						t_node=t_node.m_parent;
						p_RotateLeft11(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight11(t_node.m_parent.m_parent);
				}
			} else {
				c_Node28 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1) {
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				} else {
					if(t_node==t_node.m_parent.m_left) {
						t_node=t_node.m_parent;
						p_RotateRight11(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft11(t_node.m_parent.m_parent);
				}
			}
		}
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Returns false when t_key was present and only its value changed; t_cmp keeps the last
	 * comparison so the new node lands on the side the descent took.
	 */
	public final boolean p_Set15(int t_key,c_Timeline t_value) {
		c_Node28 t_node=m_root;
		c_Node28 t_parent=null;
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
		t_node=new c_Node28().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null) {
			if(t_cmp>0) {
				t_parent.m_right=t_node;
			} else {
				t_parent.m_left=t_node;
			}
			p_InsertFixup11(t_node);
		} else {
			m_root=t_node;
		}
		return true;
	}
	public final c_Node28 p_FindNode2(int t_key) {
		c_Node28 t_node=m_root;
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
		return t_node;
	}
	public final c_Node28 p_FirstNode() {
		if(!((m_root)!=null)) {
			return null;
		}
		c_Node28 t_node=m_root;
		while((t_node.m_left)!=null) {
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator() {
		return new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
	public final int p_Remove14(int t_key) {
		c_Node28 t_node=p_FindNode2(t_key);
		if(!((t_node)!=null)) {
			return 0;
		}
		p_RemoveNode2(t_node);
		return 1;
	}
	/**
	 * With no left child or no right child, t_node itself is unlinked and its only child, possibly
	 * null, moves up; t_splice always names the node that leaves the tree.
	 */
	public final int p_RemoveNode2(c_Node28 t_node) {
		c_Node28 t_splice=null;
		c_Node28 t_child=null;
		if(!((t_node.m_left)!=null)) {
			t_splice=t_node;
			t_child=t_node.m_right;
		} else {
			if(!((t_node.m_right)!=null)) {
				t_splice=t_node;
				t_child=t_node.m_left;
			} else {
				// Two children: the in-order predecessor's entry moves into t_node and the
				// predecessor is unlinked, so an enumerator already past t_node stays valid.
				t_splice=t_node.m_left;
				while((t_splice.m_right)!=null) {
					t_splice=t_splice.m_right;
				}
				t_child=t_splice.m_left;
				t_node.m_key=t_splice.m_key;
				t_node.m_value=t_splice.m_value;
			}
		}
		c_Node28 t_parent=t_splice.m_parent;
		if((t_child)!=null) {
			t_child.m_parent=t_parent;
		}
		// When the unlinked node had no parent, its child becomes m_root and the method returns
		// before any color repair.
		if(!((t_parent)!=null)) {
			m_root=t_child;
			return 0;
		}
		if(t_splice==t_parent.m_left) {
			t_parent.m_left=t_child;
		} else {
			t_parent.m_right=t_child;
		}
		// Unlinking a -1 node keeps every path's count of 1 nodes, so only a removed 1 node needs
		// p_DeleteFixup2; t_parent is passed because t_child may be null.
		if(t_splice.m_color==1) {
			p_DeleteFixup2(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Restores the tree rules after a black node is unlinked; t_node (maybe null) took its place
	 * under t_parent.
	 */
	public final int p_DeleteFixup2(c_Node28 t_node,c_Node28 t_parent) {
		while(t_node!=m_root && (!((t_node)!=null) || t_node.m_color==1)) {
			if(t_node==t_parent.m_left) {
				c_Node28 t_sib=t_parent.m_right;
				// A -1 sibling is rotated above t_parent and recolored, so the new sibling is 1
				// and one of the cases below applies.
				if(t_sib.m_color==-1) {
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft11(t_parent);
					t_sib=t_parent.m_right;
				}
				// When both of the sibling's children are null or 1, turning the sibling -1 evens
				// the two sides and moves the shortage up to t_parent.
				if((!((t_sib.m_left)!=null) || t_sib.m_left.m_color==1) && (!((t_sib.m_right)!=null) || t_sib.m_right.m_color==1)) {
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				} else {
					// A -1 near child is rotated to the outside, so the final rotation can rely on
					// the sibling's far child being -1.
					if(!((t_sib.m_right)!=null) || t_sib.m_right.m_color==1) {
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight11(t_sib);
						t_sib=t_parent.m_right;
					}
					// The sibling takes the parent's color, the parent and far child become 1, and
					// the rotation fills the short side; setting t_node to m_root ends the loop.
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft11(t_parent);
					t_node=m_root;
				}
			} else {
				c_Node28 t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1) {
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight11(t_parent);
					t_sib2=t_parent.m_left;
				}
				if((!((t_sib2.m_right)!=null) || t_sib2.m_right.m_color==1) && (!((t_sib2.m_left)!=null) || t_sib2.m_left.m_color==1)) {
					t_sib2.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				} else {
					if(!((t_sib2.m_left)!=null) || t_sib2.m_left.m_color==1) {
						t_sib2.m_right.m_color=1;
						t_sib2.m_color=-1;
						p_RotateLeft11(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight11(t_parent);
					t_node=m_root;
				}
			}
		}
		if((t_node)!=null) {
			t_node.m_color=1;
		}
		return 0;
	}
}
