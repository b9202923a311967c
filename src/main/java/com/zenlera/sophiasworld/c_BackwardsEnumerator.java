/*
 * Walks a c_List from its last element back to its first through predecessor links. The list is
 * circular around its m__head node: the walk starts at m__head.m__pred and ends when it returns to
 * m__head. p_HasNext should come before each p_NextObject, since it is the step that skips nodes
 * removed since the last step. A node counts as removed when its predecessor's successor no longer
 * points to it.
 */
package com.zenlera.sophiasworld;

class c_BackwardsEnumerator {
    c_List m__list;
    c_Node m__curr;

    public c_BackwardsEnumerator() {
        this.m__list = null;
        this.m__curr = null;
    }
    
    public final c_BackwardsEnumerator m_BackwardsEnumerator_new(c_List t_list) {
        this.m__list=t_list;
        // On an empty list m__head.m__pred is m__head itself, so p_HasNext returns false at once.
        this.m__curr=t_list.m__head.m__pred;
        return this;
    }
    
    public final c_BackwardsEnumerator m_BackwardsEnumerator_new2() {
        return this;
    }
    
    public final boolean p_HasNext() {
        // skip nodes that were unlinked from the list while enumerating
        while(this.m__curr.m__pred.m__succ!=this.m__curr) {
            this.m__curr=this.m__curr.m__pred;
        }
        return this.m__curr!=this.m__list.m__head;
    }
    
    public final Object p_NextObject() {
        Object data=this.m__curr.m__data;
        this.m__curr=this.m__curr.m__pred;
        return data;
    }        
    
    
}
