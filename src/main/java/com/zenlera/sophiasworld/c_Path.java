/*
 * Collects an ordered list of 2D points; each p_AddPoint appends a new vector, keeping insertion
 * order and allowing duplicates.
 */
package com.zenlera.sophiasworld;

class c_Path {
    c_List24 m_points = null;

    public final c_Path m_Path_new() {
        this.m_points = new c_List24().m_List_new();
        return this;
    }

    public final void p_AddPoint(float x, float y) {
        c_Vector2D point = new c_Vector2D().m_Vector2D_new(0.0f, 0.0f);
        point.m_x = x;
        point.m_y = y;
        this.m_points.p_AddLast24(point);
    }
}
