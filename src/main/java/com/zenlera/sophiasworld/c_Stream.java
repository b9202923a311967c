package com.zenlera.sophiasworld;

abstract class c_Stream{
	public final c_Stream m_Stream_new(){
		return this;
	}
	public abstract void p_Close();
	/**
	 * Reads up to t_count bytes into t_buffer at t_offset; gives the count read, 0 at the end.
	 */
	public abstract int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count);
	/**
	 * Writes up to t_count bytes from t_buffer at t_offset; gives the count written.
	 */
	public abstract int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count);
	/**
	 * Reads to the end of the stream in 4096-byte buffers, then joins them into one buffer.
	 */
	public final c_DataBuffer p_ReadAll(){
		c_Stack5 t_bufs=(new c_Stack5()).m_Stack_new();
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(4096);
		int t_off=0;
		int t_len=0;
		do{
			// Fills the current buffer from t_off, never past its 4096 bytes.
			int t_n=p_Read(t_buf,t_off,4096-t_off);
			if(t_n<=0){
				break;
			}
			t_off+=t_n;
			t_len+=t_n;
			// Only full buffers are pushed. The partial t_buf, possibly empty, is always the last
			// piece.
			if(t_off==4096){
				t_off=0;
				t_bufs.p_Push16(t_buf);
				t_buf=(new c_DataBuffer()).m_DataBuffer_new(4096);
			}
		}while(true);
		// For 10000 bytes read, two pushed buffers fill 0 to 8191 and t_buf adds the last 1808. An
		// empty stream gives a zero-length buffer.
		c_DataBuffer t_data=(new c_DataBuffer()).m_DataBuffer_new(t_len);
		t_off=0;
		c_Enumerator16 t_=t_bufs.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_DataBuffer t_tbuf=t_.p_NextObject();
			t_tbuf.p_CopyBytes(0,t_data,t_off,4096);
			t_tbuf.Discard();
			t_off+=4096;
		}
		t_buf.p_CopyBytes(0,t_data,t_off,t_len-t_off);
		t_buf.Discard();
		return t_data;
	}
	/**
	 * The rest of the stream as text; t_encoding is "utf8" or "ascii".
	 */
	public final String p_ReadString2(String t_encoding){
		return p_ReadAll().p_PeekString2(0,t_encoding);
	}
	/**
	 * Writes until every byte is taken; a write that takes nothing is an error.
	 */
	public final void p_WriteAll(c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Write(t_buffer,t_offset,t_count);
			// A write taking nothing would otherwise loop forever.
			if(t_n<=0){
				bb_std_lang.error("Failed to write to stream");
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	/**
	 * A character takes at most three bytes in either encoding.
	 */
	public final void p_WriteString(String t_str,String t_encoding){
		c_DataBuffer t_buf=(new c_DataBuffer()).m_DataBuffer_new(t_str.length()*3);
		// Only the t_len bytes actually encoded are written, not the whole buffer. A surrogate
		// pair counts as two chars and gets six bytes, enough for its four UTF-8 bytes.
		int t_len=t_buf.p_PokeString(0,t_str,t_encoding);
		p_WriteAll(t_buf,0,t_len);
	}
}
