/*
 * Parses JSON text with one cursor, m__pos, that every method reads and advances. p_ParseValue
 * looks at the next non-space character and dispatches to p_ParseObject, p_ParseArray,
 * p_ParseString or p_ParseNumber. Those methods call back into p_ParseValue for nested values.
 * p_Parse and p_CParse skip white space before matching punctuation, while p_Eat and p_NextChar
 * read exactly at the cursor.
 */
package com.zenlera.sophiasworld;

/**
 * Reads JSON text from the front. Any text that is not JSON is reported through
 * bb_std_lang.error with the offset where reading stopped.
 */
class c_JsonParser{
	String m__text="";
	int m__pos=0;
	public final c_JsonParser m_JsonParser_new(String t_json){
		this.m__text=t_json;
		return this;
	}
	public final void p_Error(){
		bb_std_lang.error("JSON syntax error at offset "+String.valueOf(m__pos));
	}
	public final void p_SkipSpace(){
		// Every character with code 32 or less counts as white space, including tabs, newlines and
		// other control characters.
		while(m__pos<m__text.length() && m__text.charAt(m__pos)<=32){
			m__pos=m__pos+1;
		}
	}
	/**
	 * Takes t_str if the text goes on with it here.
	 */
	public final boolean p_Eat(String t_str){
		if(m__text.startsWith(t_str,m__pos)){
			m__pos=m__pos+t_str.length();
			return true;
		}
		return false;
	}
	/**
	 * Like p_Eat, after white space.
	 */
	public final boolean p_CParse(String t_str){
		p_SkipSpace();
		return p_Eat(t_str);
	}
	public final void p_Parse(String t_str){
		if(!p_CParse(t_str)){
			p_Error();
		}
	}
	public final char p_NextChar(){
		if(m__pos>=m__text.length()){
			p_Error();
		}
		m__pos=m__pos+1;
		return m__text.charAt(m__pos-1);
	}
	public final void p_ParseDigits(){
		int t_start=m__pos;
		while(m__pos<m__text.length() && m__text.charAt(m__pos)>='0' && m__text.charAt(m__pos)<='9'){
			m__pos=m__pos+1;
		}
		if(m__pos==t_start){
			p_Error();
		}
	}
	public final c_JsonValue p_ParseValue(){
		p_SkipSpace();
		// At the end of the text t_c is 0, which matches no case and none of the literals, so
		// reading ends in p_Error.
		char t_c=m__pos<m__text.length() ? m__text.charAt(m__pos) : 0;
		if(t_c=='{'){
			return (new c_JsonObject()).m_JsonObject_new3(p_ParseObject());
		}
		if(t_c=='['){
			return (new c_JsonArray()).m_JsonArray_new(p_ParseArray());
		}
		if(t_c=='"'){
			return (new c_JsonString()).m_JsonString_new(p_ParseString());
		}
		if(t_c=='-' || t_c>='0' && t_c<='9'){
			return (new c_JsonNumber()).m_JsonNumber_new(p_ParseNumber());
		}
		// Literals return the shared static instances rather than new objects.
		if(p_Eat("true")){
			return c_JsonBool.m__true;
		}
		if(p_Eat("false")){
			return c_JsonBool.m__false;
		}
		if(p_Eat("null")){
			return c_JsonNull.m__instance;
		}
		p_Error();
		return null;
	}
	public final c_StringMap8 p_ParseObject(){
		p_Parse("{");
		c_StringMap8 t_data=(new c_StringMap8()).m_StringMap_new();
		if(p_CParse("}")){
			return t_data;
		}
		do{
			String t_key=p_ParseString();
			p_Parse(":");
			t_data.p_Set19(t_key,p_ParseValue());
		}while(p_CParse(","));
		p_Parse("}");
		return t_data;
	}
	public final c_JsonValue[] p_ParseArray(){
		p_Parse("[");
		c_JsonValue[] t_data=new c_JsonValue[0];
		int t_n=0;
		if(p_CParse("]")){
			return t_data;
		}
		do{
			// Capacity grows as t_n*2+10, from 0 to 10, then 30, then 70; twelve values end in a
			// 30-slot array that the slice trims to 12.
			if(t_n==bb_std_lang.length(t_data)){
				t_data=(c_JsonValue[])bb_std_lang.resize(t_data,t_n*2+10,c_JsonValue.class);
			}
			t_data[t_n]=p_ParseValue();
			t_n=t_n+1;
		}while(p_CParse(","));
		p_Parse("]");
		return (c_JsonValue[])bb_std_lang.sliceArray(t_data,0,t_n);
	}
	public final String p_ParseString(){
		p_Parse("\"");
		StringBuilder t_str=new StringBuilder();
		char t_c=p_NextChar();
		while(t_c!='"'){
			if(t_c=='\\'){
				t_c=p_NextChar();
				switch(t_c){
				case '"': case '\\': case '/':
					break;
				case 'b':
					t_c='\b';
					break;
				case 'f':
					t_c='\f';
					break;
				case 'n':
					t_c='\n';
					break;
				case 'r':
					t_c='\r';
					break;
				case 't':
					t_c='\t';
					break;
				// The four hex digits build the code one digit at a time: "00e9" gives 14*16+9,
				// which is 233.
				case 'u':
					int t_code=0;
					for(int t_i=0;t_i<4;t_i=t_i+1){
						int t_digit=Character.digit(p_NextChar(),16);
						if(t_digit<0){
							p_Error();
						}
						t_code=t_code*16+t_digit;
					}
					t_c=(char)t_code;
					break;
				default:
					p_Error();
				}
			}
			t_str.append(t_c);
			t_c=p_NextChar();
		}
		return t_str.toString();
	}
	/**
	 * Gives the number's text: an optional minus, digits, then an optional fraction and exponent.
	 */
	public final String p_ParseNumber(){
		// Example: "-12.5e+3" takes the minus, the digits 12, the fraction 5, then e, plus and 3;
		// the whole slice is returned unchanged.
		int t_start=m__pos;
		p_Eat("-");
		// At least one digit is required, so "-" or "1." on its own reports an error.
		p_ParseDigits();
		if(p_Eat(".")){
			p_ParseDigits();
		}
		if(p_Eat("e") || p_Eat("E")){
			if(!p_Eat("+")){
				p_Eat("-");
			}
			p_ParseDigits();
		}
		return m__text.substring(t_start,m__pos);
	}
}
