/*
 * Wraps a fixed array of parsed JSON values and writes it back out as JSON text.
 */
package com.zenlera.sophiasworld;

class c_JsonArray extends c_JsonValue{
	c_JsonValue[] m__data=new c_JsonValue[0];
	public final c_JsonArray m_JsonArray_new(c_JsonValue[] t_data){
		this.m__data=t_data;
		return this;
	}
	public final int p_Length2(){
		return bb_std_lang.length(m__data);
	}
	public final c_JsonValue p_Get2(int t_index){
		return m__data[t_index];
	}
	/**
	 * Elements are joined by commas with no spaces; an empty array gives "[]".
	 */
	public final String p_ToJson(){
		String t_json="";
		for(int t_i=0;t_i<bb_std_lang.length(m__data);t_i=t_i+1){
			if(t_i!=0){
				t_json=t_json+",";
			}
			t_json=t_json+m__data[t_i].p_ToJson();
		}
		return "["+t_json+"]";
	}
}
