package com.zenlera.sophiasworld;

/**
 * Base of the JSON values that c_JsonParser builds.
 */
abstract class c_JsonValue{
	/**
	 * Only a number has a float value; any other value is an error.
	 */
	public float p_FloatValue(){
		bb_std_lang.error("JSON value is not a number");
		return 0.0f;
	}
	/**
	 * Each subclass returns its own JSON text; c_JsonString adds the surrounding quotes.
	 */
	public abstract String p_ToJson();
}
