/*
 * Holds one string-keyed string entry of a linked binary tree, with left, right and parent links
 * and an integer color; m_Node_new sets everything except the child links, which start null.
 */
package com.zenlera.sophiasworld;

class c_Node38 {
    String m_key = "";
    c_Node38 m_right = null;
    c_Node38 m_left = null;
    String m_value = "";
    int m_color = 0;
    c_Node38 m_parent = null;

    public final c_Node38 m_Node_new(String key, String value, int color, c_Node38 parent) {
        this.m_key = key;
        this.m_value = value;
        this.m_color = color;
        this.m_parent = parent;
        return this;
    }

    public final c_Node38 m_Node_new2() {
        return this;
    }
}
