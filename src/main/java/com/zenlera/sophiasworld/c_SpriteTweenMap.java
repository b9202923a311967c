package com.zenlera.sophiasworld;

class c_SpriteTweenMap extends c_Map10{
	public c_SpriteTweenMap(){
	}

	public final c_SpriteTweenMap m_SpriteTweenMap_new(){
		super.m_Map_new();
		return this;
	}

	/**
	 * Only the same sprite compares equal. Different sprites are ordered by their ids.
	 */
	public final int p_Compare3(c_Sprite2 t_lhs,c_Sprite2 t_rhs){
		if(t_lhs==t_rhs){
			return 0;
		}
		if(t_lhs.m_id<t_rhs.m_id){
			return -1;
		}
		return 1;
	}
}
