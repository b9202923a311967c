/*
 * Holds a string as a JSON value; p_ToJson wraps it in quotes after escaping it one character at a
 * time.
 */
package com.zenlera.sophiasworld;

class c_JsonString extends c_JsonValue{
	String m__value="";
	static c_JsonString m__null;
	public final c_JsonString m_JsonString_new(String t_value){
		this.m__value=t_value;
		return this;
	}
	public final String p_StringValue(){
		return m__value;
	}
	/**
	 * Quotes and backslashes get a backslash; control characters become backslash-u escapes.
	 */
	public final String p_ToJson(){
		String t_json="";
		for(int t_i=0;t_i<m__value.length();t_i=t_i+1){
			char t_c=m__value.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_json=t_json+"\\"+t_c;
			}else if(t_c<32){
				t_json=t_json+String.format("\\u%04x",(int)t_c);
			}else{
				t_json=t_json+t_c;
			}
		}
		return "\""+t_json+"\"";
	}
}
