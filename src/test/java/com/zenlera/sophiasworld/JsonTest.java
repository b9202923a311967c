/*
 * Parses JSON text with c_JsonParser into object, array, string, number, bool and null values and
 * checks nesting, escapes, numbers and syntax errors. The bool and null singletons are created
 * first, because the parser returns them and the tests compare by identity. Every malformed input
 * must throw with a message starting "JSON syntax error".
 */
package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JsonTest{
	@BeforeAll
	static void init(){
		// These singletons must exist before any parse that meets true, false or null.
		c_JsonBool.m__true=new c_JsonBool().m_JsonBool_new(true);
		c_JsonBool.m__false=new c_JsonBool().m_JsonBool_new(false);
		c_JsonNull.m__instance=new c_JsonNull().m_JsonNull_new();
	}
	static c_JsonValue parse(String t_json){
		return new c_JsonParser().m_JsonParser_new(t_json).p_ParseValue();
	}
	@Test
	void nesting(){
		// Spaces and newlines around tokens are skipped; "data" holds [1,2,3], so index 2 gives 3.
		c_JsonObject t_root=(c_JsonObject)parse(" {\"layers\" : [ {\"name\":\"1\",\"visible\":false,\"data\":[1, 2 ,3]}, null ],\n\"properties\":{}}");
		c_JsonArray t_layers=(c_JsonArray)t_root.p_Get4("layers",null);
		assertEquals(2,t_layers.p_Length2());
		c_JsonObject t_layer=(c_JsonObject)t_layers.p_Get2(0);
		assertEquals("1",((c_JsonString)t_layer.p_Get4("name",null)).p_StringValue());
		assertFalse(((c_JsonBool)t_layer.p_Get4("visible",null)).p_BoolValue());
		assertEquals(3,((c_JsonNumber)((c_JsonArray)t_layer.p_Get4("data",null)).p_Get2(2)).p_IntValue());
		// JSON null comes back as the shared instance, while a missing key gives the default
		// passed to p_Get4, here null.
		assertSame(c_JsonNull.m__instance,t_layers.p_Get2(1));
		assertFalse(((c_JsonObject)t_root.p_Get4("properties",null)).p_GetData().p_ObjectEnumerator().p_HasNext());
		assertNull(t_root.p_Get4("missing",null));
	}
	@Test
	void escapes(){
		String t_json="\"q\\\" b\\\\ s\\/ \\b\\f\\n\\r\\t \\u00E9 \\ud83d\\ude00\"";
		assertEquals("q\" b\\ s/ \b\f\n\r\t \u00e9 \ud83d\ude00",((c_JsonString)parse(t_json)).p_StringValue());
	}
	@Test
	void numbers(){
		assertEquals(-12,((c_JsonNumber)parse("-12")).p_IntValue());
		assertEquals(0.25f,parse("0.25").p_FloatValue());
		// A signed exponent is applied: -2.5E+2 is -250.
		assertEquals(-250.0f,parse("-2.5E+2").p_FloatValue());
		assertEquals(1000,((c_JsonNumber)parse("1e3")).p_IntValue());
	}
	@Test
	void malformedTextIsAnError(){
		// The cases are: trailing comma, missing colon, trailing comma in array, unterminated
		// string, lone minus, no digits after the point, unknown escape, bad hex digit, partial
		// literal, empty input.
		for(String t_json : new String[]{"{\"width\":10,","{\"width\" 10}","[1,]","\"open","-","1.","\"\\x\"","\"\\u12G4\"","tru",""}){
			Throwable t_ex=assertThrows(Throwable.class,()->parse(t_json),t_json);
			assertTrue(t_ex.getMessage().startsWith("JSON syntax error"),t_json);
		}
	}
}
