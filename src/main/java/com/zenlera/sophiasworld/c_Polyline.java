/*
 * Holds a named polyline with a position, a path and a properties map; the constructor creates the
 * empty defaults, and m_Polyline_new only returns the instance.
 */
package com.zenlera.sophiasworld;

class c_Polyline{
	String m_name;
	c_Vector2D m_position;
	c_Path m_path;
	c_StringMap7 m_properties;
	public final c_Polyline m_Polyline_new(){
		return this;
	}
	public c_Polyline(){
		m_name="";
		m_position=(new c_Vector2D()).m_Vector2D_new(0.0f,0.0f);
		m_path=(new c_Path()).m_Path_new();
		m_properties=(new c_StringMap7()).m_StringMap_new();
	}
}
