package com.zenlera.sophiasworld;

class c_JsonObject extends c_JsonValue{
	c_StringMap8 m__data=null;
	public final c_JsonObject m_JsonObject_new(){
		this.m__data=(new c_StringMap8()).m_StringMap_new();
		return this;
	}
	/**
	 * The text must hold a JSON object; anything else is reported through bb_std_lang.error.
	 */
	public final c_JsonObject m_JsonObject_new2(String t_json){
		// The parsed map becomes this object's data directly.
		this.m__data=(new c_JsonParser()).m_JsonParser_new(t_json).p_ParseObject();
		return this;
	}
	/**
	 * Keeps t_data itself, so later changes to that map show here.
	 */
	public final c_JsonObject m_JsonObject_new3(c_StringMap8 t_data){
		this.m__data=t_data;
		return this;
	}
	/**
	 * A missing key gives t_defval.
	 */
	public final c_JsonValue p_Get4(String t_key,c_JsonValue t_defval){
		c_JsonValue t_value=m__data.p_Get(t_key);
		return t_value!=null ? t_value : t_defval;
	}
	/**
	 * A missing key gives t_defval; the value of a present key must be a number.
	 */
	public final int p_GetInt(String t_key,int t_defval){
		c_JsonValue t_value=m__data.p_Get(t_key);
		return t_value!=null ? bb_std_lang.as(c_JsonNumber.class,t_value).p_IntValue() : t_defval;
	}
	/**
	 * The number is stored as its decimal text: 42 is kept as "42".
	 */
	public final void p_SetInt(String t_key,int t_value){
		m__data.p_Set19(t_key,(new c_JsonNumber()).m_JsonNumber_new(String.valueOf(t_value)));
	}
	/**
	 * This is the live map, not a copy, so changes through it show in p_ToJson.
	 */
	public final c_StringMap8 p_GetData(){
		return m__data;
	}
	/**
	 * Keys come out in the map's order.
	 */
	public final String p_ToJson(){
		String t_json="";
		c_NodeEnumerator4 t_=m__data.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node33 t_node=t_.p_NextObject();
			// A comma goes before every pair but the first; an empty map gives "{}".
			if(t_json.length()!=0){
				t_json=t_json+",";
			}
			t_json=t_json+(new c_JsonString()).m_JsonString_new(t_node.p_Key()).p_ToJson()+":"+t_node.p_Value().p_ToJson();
		}
		return "{"+t_json+"}";
	}
}
