/*
 * Wraps a platform file stream. OpenStream opens it and returns null on failure, and it treats
 * mode "a" as update mode positioned at the end. The constructor raises an error when opening
 * fails, while Open returns null instead.
 */
package com.zenlera.sophiasworld;

class c_FileStream extends c_Stream 
{
	BBFileStream m__stream=null;
	public static BBFileStream m_OpenStream(String t_path,String t_mode){
		BBFileStream t_stream=new BBFileStream();
		String t_fmode=t_mode;
		// Append opens in "u" mode and then seeks to Length, so writes land after the existing
		// data.
		if(t_fmode.compareTo("a")==0){
			t_fmode="u";
		}
		if(!t_stream.Open(t_path,t_fmode)){
			t_stream=null;
		}else{
			if(t_mode.compareTo("a")==0){
				t_stream.Seek(t_stream.Length());
			}
		}
		return t_stream;
	}
	public final c_FileStream m_FileStream_new(String t_path,String t_mode){
		super.m_Stream_new();
		this.m__stream=m_OpenStream(t_path,t_mode);
		if(this.m__stream==null){
			bb_std_lang.error("Failed to open stream");
		}
		return this;
	}
	public final c_FileStream m_FileStream_new2(BBFileStream t_stream){
		super.m_Stream_new();
		this.m__stream=t_stream;
		return this;
	}
	public final c_FileStream m_FileStream_new3(){
		super.m_Stream_new();
		return this;
	}
	public static c_FileStream m_Open(String t_path,String t_mode){
		BBFileStream t_stream=m_OpenStream(t_path,t_mode);
		return t_stream!=null ? new c_FileStream().m_FileStream_new2(t_stream) : null;
	}
	public final void p_Close(){
		if(this.m__stream!=null){
			this.m__stream.Close();
			// Setting the stream to null makes a second Close do nothing.
			this.m__stream=null;
		}
	}
	public final int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count){
		return this.m__stream.Read(t_buffer,t_offset,t_count);
	}
	public final int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count){
		return this.m__stream.Write(t_buffer,t_offset,t_count);
	}
}
