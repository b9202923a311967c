/*
 * Keeps a String-keyed map of Object values in a red-black tree, where node colour -1 marks red
 * and 1 marks black, and the subclass's p_Compare sets the key order. Insert and removal first do
 * plain binary-search-tree steps. They then call the fixup methods, which recolour nodes and use
 * the two rotations to restore balance. All methods share m_root, which the rotations and the
 * single-node cases rewrite.
 */
package com.zenlera.sophiasworld;

/**
 * Monkey Map<String,Object>: red-black tree as in c_Map9.
 */
abstract class c_Map2 {
	/**
	 * Null for an empty map; the rotations change it whenever they turn at the root.
	 */
	c_Node29 m_root=null;
	public c_Map2() {
	}
	/**
	 * Moves t_node's right child up into t_node's place, and t_node becomes that child's left
	 * child. The child's old left subtree moves under t_node. t_node must have a right child.
	 * Always returns 0.
	 */
	public final int p_RotateLeft3(c_Node29 t_node) {
		c_Node29 t_child=t_node.m_right;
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
	 * Mirror of p_RotateLeft3: t_node's left child rises and t_node becomes its right child, so
	 * t_node must have a left child.
	 */
	public final int p_RotateRight3(c_Node29 t_node) {
		c_Node29 t_child=t_node.m_left;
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
	 * Takes a fresh red node and loops while its parent is red and has a parent. A red uncle means
	 * recolouring and moving up two levels; otherwise at most two rotations end the loop. Example,
	 * with a compare ordering a<b<c: after inserting a then b, inserting c under red b finds no
	 * uncle, so b turns black, a turns red, and a left rotation at a makes b the root.
	 */
	public final int p_InsertFixup3(c_Node29 t_node) {
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)) {
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left) {
				c_Node29 t_uncle=t_node.m_parent.m_parent.m_right;
				if(((t_uncle)!=null) && t_uncle.m_color==-1) {
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				} else {
					if(t_node==t_node.m_parent.m_right) {
						t_node=t_node.m_parent;
						p_RotateLeft3(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight3(t_node.m_parent.m_parent);
				}
			} else {
				c_Node29 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1) {
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				} else {
					if(t_node==t_node.m_parent.m_left) {
						t_node=t_node.m_parent;
						p_RotateRight3(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft3(t_node.m_parent.m_parent);
				}
			}
		}
		// The recolouring case can leave the root red, so it is set black here.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Monkey's Insert is Set: an existing key gets the new value.
	 */
	public final boolean p_Insert(String t_key,Object t_value) {
		c_Node29 t_node=m_root;
		c_Node29 t_parent=null;
		int t_cmp=0;
		// Returns false after replacing the value of an equal key, and true only when a node was
		// added.
		while((t_node)!=null) {
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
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
		// New nodes start red (-1) so no path's black count changes.
		t_node=new c_Node29().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null) {
			// t_cmp still holds the comparison against the last node visited, which picks the side
			// to attach on.
			if(t_cmp>0) {
				t_parent.m_right=t_node;
			} else {
				t_parent.m_left=t_node;
			}
			p_InsertFixup3(t_node);
		} else {
			m_root=t_node;
		}
		return true;
	}
	/**
	 * Binary search guided by p_Compare; returns null when no key compares equal.
	 */
	public final c_Node29 p_FindNode(String t_key) {
		c_Node29 t_node=m_root;
		while((t_node)!=null) {
			int t_cmp=p_Compare(t_key,t_node.m_key);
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
	/**
	 * Gives 1 when the key was found and removed, 0 when it was absent.
	 */
	public final int p_Remove4(String t_key) {
		c_Node29 t_node=p_FindNode(t_key);
		if(!((t_node)!=null)) {
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	public final int p_RemoveNode(c_Node29 t_node) {
		c_Node29 t_splice=null;
		c_Node29 t_child=null;
		// t_splice is the node actually unlinked; it has at most one child, t_child, which takes
		// its place.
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
		c_Node29 t_parent=t_splice.m_parent;
		if((t_child)!=null) {
			t_child.m_parent=t_parent;
		}
		// Unlinking the root: its child, possibly null, becomes the new root and no fixup runs.
		if(!((t_parent)!=null)) {
			m_root=t_child;
			return 0;
		}
		if(t_splice==t_parent.m_left) {
			t_parent.m_left=t_child;
		} else {
			t_parent.m_right=t_child;
		}
		// Only removing a black node shortens a path's black count; removing a red one keeps the
		// rules.
		if(t_splice.m_color==1) {
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Restores the tree rules after a black node is unlinked; t_node (maybe null) took its place
	 * under t_parent.
	 */
	public final int p_DeleteFixup(c_Node29 t_node,c_Node29 t_parent) {
		// t_parent is passed because t_node may be null and cannot give its own parent; a null
		// t_node counts as black.
		while(t_node!=m_root && (!((t_node)!=null) || t_node.m_color==1)) {
			if(t_node==t_parent.m_left) {
				c_Node29 t_sib=t_parent.m_right;
				// A red sibling is turned black by a rotation, so the cases below always see a
				// black sibling.
				if(t_sib.m_color==-1) {
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft3(t_parent);
					t_sib=t_parent.m_right;
				}
				if((!((t_sib.m_left)!=null) || t_sib.m_left.m_color==1) && (!((t_sib.m_right)!=null) || t_sib.m_right.m_color==1)) {
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				} else {
					if(!((t_sib.m_right)!=null) || t_sib.m_right.m_color==1) {
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight3(t_sib);
						t_sib=t_parent.m_right;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft3(t_parent);
					// Setting t_node to the root ends the loop after the final rotation.
					t_node=m_root;
				}
			} else {
				c_Node29 t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1) {
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight3(t_parent);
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
						p_RotateLeft3(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight3(t_parent);
					t_node=m_root;
				}
			}
		}
		if((t_node)!=null) {
			t_node.m_color=1;
		}
		return 0;
	}
	/**
	 * Leftmost node, holding the smallest key under p_Compare; null for an empty map.
	 */
	public final c_Node29 p_FirstNode() {
		if(!((m_root)!=null)) {
			return null;
		}
		c_Node29 t_node=m_root;
		while((t_node.m_left)!=null) {
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapKeys p_Keys() {
		return new c_MapKeys().m_MapKeys_new(this);
	}
	/**
	 * Negative, zero or positive as t_lhs orders before, equal to or after t_rhs; keys comparing
	 * equal share one node.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
