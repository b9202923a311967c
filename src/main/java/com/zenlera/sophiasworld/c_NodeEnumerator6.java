/*
 * Walks c_Node21 nodes forward from a starting node, returning the current node and advancing with
 * its p_NextNode on each call.
 */
package com.zenlera.sophiasworld;

class c_NodeEnumerator6 {
    c_Node21 m_node = null;

    public final c_NodeEnumerator6 m_NodeEnumerator_new(c_Node21 node) {
        this.m_node = node;
        return this;
    }

    public final c_NodeEnumerator6 m_NodeEnumerator_new2() {
        return this;
    }

    public final boolean p_HasNext() {
        return this.m_node != null;
    }

    /**
     * Call only after p_HasNext is true; a null m_node is dereferenced here.
     */
    public final c_Node21 p_NextObject() {
        c_Node21 current = this.m_node;
        this.m_node = this.m_node.p_NextNode();
        return current;
    }
}
