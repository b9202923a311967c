/*
 * Holds one int-keyed c_DisplayMode entry of a linked binary tree with left, right and parent
 * links and an integer color; child links start null after m_Node_new.
 */
package com.zenlera.sophiasworld;

class c_Node7 {
    int m_key = 0;
    c_Node7 m_right = null;
    c_Node7 m_left = null;
    c_DisplayMode m_value = null;
    int m_color = 0;
    c_Node7 m_parent = null;

    public final c_Node7 m_Node_new(int key, c_DisplayMode value, int color, c_Node7 parent) {
        this.m_key = key;
        this.m_value = value;
        this.m_color = color;
        this.m_parent = parent;
        return this;
    }

    public final c_Node7 m_Node_new2() {
        return this;
    }
}
