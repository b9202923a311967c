/*
 * Holds one string-keyed c_SceneInterface entry of a linked binary tree with left, right and
 * parent links and an integer color; child links start null after m_Node_new.
 */
package com.zenlera.sophiasworld;

class c_Node6 {
    String m_key = "";
    c_Node6 m_right = null;
    c_Node6 m_left = null;
    c_SceneInterface m_value = null;
    int m_color = 0;
    c_Node6 m_parent = null;

    public final c_Node6 m_Node_new(String key, c_SceneInterface value, int color, c_Node6 parent) {
        this.m_key = key;
        this.m_value = value;
        this.m_color = color;
        this.m_parent = parent;
        return this;
    }

    public final c_Node6 m_Node_new2() {
        return this;
    }
}
