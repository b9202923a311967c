/*
 * Walks c_Node33 nodes forward from a starting node, returning the current node and advancing with
 * its p_NextNode on each call.
 */
package com.zenlera.sophiasworld;

class c_NodeEnumerator4 {
    c_Node33 m_node = null;

    public final c_NodeEnumerator4 m_NodeEnumerator_new(c_Node33 node) {
        this.m_node = node;
        return this;
    }

    public final c_NodeEnumerator4 m_NodeEnumerator_new2() {
        return this;
    }

    public final boolean p_HasNext() {
        return this.m_node != null;
    }

    /**
     * Call only after p_HasNext is true; a null m_node is dereferenced here.
     */
    public final c_Node33 p_NextObject() {
        c_Node33 current = this.m_node;
        this.m_node = this.m_node.p_NextNode();
        return current;
    }
}
