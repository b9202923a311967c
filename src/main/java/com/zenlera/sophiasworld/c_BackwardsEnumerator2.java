/*
 * Walks a c_List10 of c_IOnKeyHit handlers backwards, from the element before the m__head node
 * round to m__head. p_HasNext steps back past any node whose predecessor no longer links to it, so
 * it must run before each p_NextObject. Only then can handlers removed during the walk be left out
 * of what p_NextObject returns.
 */
package com.zenlera.sophiasworld;

class c_BackwardsEnumerator2 {
    c_List10 m__list;
    c_Node12 m__curr;

    public c_BackwardsEnumerator2() {
        this.m__list = null;
        this.m__curr = null;
    }
    
    public final c_BackwardsEnumerator2 m_BackwardsEnumerator_new(c_List10 t_list) {
        this.m__list=t_list;
        // If the list is empty the start is m__head, so no handler is returned.
        this.m__curr=t_list.m__head.m__pred;
        return this;
    }
    
    public final c_BackwardsEnumerator2 m_BackwardsEnumerator_new2() {
        return this;
    }
    
    public final boolean p_HasNext() {
        // skip nodes that were unlinked from the list while enumerating
        while(this.m__curr.m__pred.m__succ!=this.m__curr) {
            this.m__curr=this.m__curr.m__pred;
        }
        return this.m__curr!=this.m__list.m__head;
    }
    
    /**
     * Returns the current handler and moves one node back without checking anything; p_HasNext
     * does the checking.
     */
    public final c_IOnKeyHit p_NextObject() {
        c_IOnKeyHit data=this.m__curr.m__data;
        this.m__curr=this.m__curr.m__pred;
        return data;
    }        
    
    
}
