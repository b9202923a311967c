package com.zenlera.sophiasworld;

/**
 * Keeps the number as the text it was written with.
 */
class c_JsonNumber extends c_JsonValue{
	String m__value="";
	static c_JsonNumber m__zero;
	public final c_JsonNumber m_JsonNumber_new(String t_value){
		this.m__value=t_value;
		return this;
	}
	/**
	 * A fraction is cut off: "2.9" gives 2, "1e3" gives 1000.
	 */
	public final int p_IntValue(){
		return (int)Double.parseDouble(m__value);
	}
	/**
	 * Parses the kept text on every call; "1e3" gives 1000.0.
	 */
	public final float p_FloatValue(){
		return Float.parseFloat(m__value);
	}
	public final String p_ToJson(){
		// Writes back the text as read, so "1.50" stays "1.50".
		return m__value;
	}
}
