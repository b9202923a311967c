/*
 * A set of strings kept as the keys of a c_Map2 with null values; enumeration walks the map's
 * keys, and m_Set_new must supply the map before use.
 */
package com.zenlera.sophiasworld;

class c_Set{
	public c_Set(){
	}

	c_Map2 m_map = null;

	public final c_Set m_Set_new(c_Map2 t_map){
		m_map=t_map;
		return this;
	}

	public final c_Set m_Set_new2(){
		return this;
	}

	public final int p_Insert3(String t_value){
		m_map.p_Insert(t_value,null);
		return 0;
	}

	public final int p_Remove4(String t_value){
		m_map.p_Remove4(t_value);
		return 0;
	}

	public final c_KeyEnumerator p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
