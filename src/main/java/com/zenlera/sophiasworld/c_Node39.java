/*
 * Holds one string-keyed c_Tileset entry of a linked binary tree with parent links and an integer
 * color, and can step to the next node in key order.
 */
package com.zenlera.sophiasworld;

class c_Node39 {
    String m_key = "";
    c_Node39 m_right = null;
    c_Node39 m_left = null;
    c_Tileset m_value = null;
    int m_color = 0;
    c_Node39 m_parent = null;

    public final c_Node39 m_Node_new(String key, c_Tileset value, int color, c_Node39 parent) {
        this.m_key = key;
        this.m_value = value;
        this.m_color = color;
        this.m_parent = parent;
        return this;
    }

    public final c_Node39 m_Node_new2() {
        return this;
    }

    // In-order successor of this node in the tree, or null if this is the last one.
    public final c_Node39 p_NextNode() {
        c_Node39 next;
        c_Node39 child;
        // With a right subtree, the successor is that subtree's leftmost node.
        if (this.m_right != null) {
            next = this.m_right;
            while (next.m_left != null) {
                next = next.m_left;
            }
        } else {
            // Otherwise climb while arriving from a right child; e.g. in tree 2(1,3), from 3 the
            // climb passes 2 and reaches null, so 3 is last.
            child = this;
            next = this.m_parent;
            while (next != null && child == next.m_right) {
                child = next;
                next = next.m_parent;
            }
        }
        return next;
    }
}
