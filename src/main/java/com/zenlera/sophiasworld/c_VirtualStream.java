/*
 * Loads a whole file into a string and hands it out line by line, tracking the read position in
 * m_pos. p_Eof reports true once m_pos reaches the string's length.
 */
package com.zenlera.sophiasworld;

class c_VirtualStream{
	boolean m_littleEndian;
	int m_pos;
	String m_stream;
	public final c_VirtualStream m_VirtualStream_new(){
		m_littleEndian=true;
		return this;
	}
	public final int p_Open(String t_file){
		m_pos=0;
		m_stream=bb_app.g_LoadString(t_file);
		return 0;
	}
	public final c_VirtualStream m_VirtualStream_new2(String t_file){
		m_littleEndian=true;
		p_Open(t_file);
		return this;
	}
	public final boolean p_Eof(){
		if(m_pos>=m_stream.length()){
			return true;
		}else{
			return false;
		}
	}
	public final String p_ReadLine(){
		String t_result="";
		// A line ends at each CR or LF, and the terminator is kept, so "ab\r\ncd" yields "ab\r",
		// then "\n", then "cd".
		for(int t_p=m_pos;t_p<=m_stream.length()-1;t_p=t_p+1){
			if(m_stream.charAt(t_p)==13 || m_stream.charAt(t_p)==10){
				t_result=bb_std_lang.slice(m_stream,m_pos,t_p+1);
				m_pos=t_p+1;
				return t_result;
			}else{
				if(t_p==m_stream.length()-1){
					t_result=bb_std_lang.slice(m_stream,m_pos,t_p+1);
					m_pos=t_p+1;
					return t_result;
				}
			}
		}
		// If reading is already at or past the end, an empty string is returned and the position
		// still moves forward.
		m_pos+=1;
		return t_result;
	}
	public final void p_Close(){
		m_stream="";
		m_pos=0;
	}
	public c_VirtualStream(){
		m_stream="";
	}
}
