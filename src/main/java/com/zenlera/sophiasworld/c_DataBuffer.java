/*
 * Adds bulk byte reads and writes, buffer-to-buffer copies and string encoding over the byte
 * buffer base class, for the encodings "utf8" and "ascii". Every bulk operation clamps its count
 * to what fits in the buffer's Length() and in the target array or buffer, so an overlong count is
 * shortened silently instead of failing. PeekString reads through PeekBytes2, and PokeString
 * writes through PokeBytes. Load returns null when the file cannot be loaded.
 */
package com.zenlera.sophiasworld;

class c_DataBuffer extends BBDataBuffer{
	/**
	 * Allocates t_length bytes through _New and raises a language error if that fails; returns
	 * this so calls can chain.
	 */
	public final c_DataBuffer m_DataBuffer_new(int t_length){
		if(!_New(t_length)){
			bb_std_lang.error("Allocate DataBuffer failed");
		}
		return this;
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	/**
	 * A failed _Load yields null, not an error, so callers must check the result.
	 */
	public static c_DataBuffer m_Load(String t_path){
		c_DataBuffer t_buf=(new c_DataBuffer().m_DataBuffer_new2());
		if(!t_buf._Load(t_path)){
			t_buf=null;
		}
		return t_buf;
	}
	/**
	 * The count is clamped to the bytes left after t_address, then to the room in t_bytes after
	 * t_offset; e.g. Length 10, address 8, count 5 gives 2. Negative addresses or offsets are not
	 * checked.
	 */
	public final void p_PeekBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		if(t_offset+t_count>bb_std_lang.length(t_bytes)){
			t_count=bb_std_lang.length(t_bytes)-t_offset;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_bytes[t_offset+t_i]=PeekByte(t_address+t_i);
		}
	}
	/**
	 * The array is sized to the clamped count; e.g. Length 10, address 4, count 20 gives a
	 * 6-element array.
	 */
	public final int[] p_PeekBytes2(int t_address,int t_count){
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		int[] t_bytes=new int[t_count];
		p_PeekBytes(t_address,t_bytes,0,t_count);
		return t_bytes;
	}
	public final String p_PeekString(int t_address,int t_count,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){

			int[] t_p=p_PeekBytes2(t_address,t_count);
			int t_i=0;
			int t_e=bb_std_lang.length(t_p);
			boolean t_err=false;
			int t_c=0;
			int[] t_q=new int[t_e];
			int t_j=0;
			while(t_i<t_e){
				// Masking with 255 keeps only the low byte of each value.
				t_c=t_p[t_i] & 255;
				t_i=t_i+1;
				if((t_c & 128)!=0){
					// A two-byte lead 110xxxxx needs one continuation byte; e.g. 0xC3 0xA9 gives
					// (3<<6)|41 = 233.
					if((t_c & 224)==192){
						if(t_i<t_e && (t_p[t_i] & 192)==128){
							t_c=(t_c & 31)<<6 | (t_p[t_i] & 63);
							t_i=t_i+1;
						}else{
							t_err=true;
							break;
						}
					}else if((t_c & 240)==224){
						// A three-byte lead 1110xxxx needs two continuation bytes; e.g. 0xE2 0x82
						// 0xAC gives (2<<12)|(2<<6)|44 = 8364.
						if(t_i+1<t_e && (t_p[t_i] & 192)==128 && (t_p[t_i+1] & 192)==128){
							t_c=(t_c & 15)<<12 | (t_p[t_i] & 63)<<6 | (t_p[t_i+1] & 63);
							t_i+=2;
						}else{
							t_err=true;
							break;
						}
					}else{
						// A stray continuation byte or a four-byte lead also counts as an error.
						t_err=true;
						break;
					}
				}
				t_q[t_j]=t_c;
				t_j+=1;
			}
			// On any error, all of the raw bytes are returned as chars, with no partial decode.
			if(t_err){
				return bb_std_lang.fromChars(t_p);
			}
			// t_q was sized at one char per byte, so it is trimmed to the number of decoded chars.
			if(t_j<t_e){
				t_q=(int[])bb_std_lang.sliceArray(t_q,0,t_j);
			}
			return bb_std_lang.fromChars(t_q);
		}else if(t_encoding.compareTo("ascii")==0){

			// Each byte becomes one char code in the range 0-255; values above 127 are not
			// rejected.
			int[] t_asciiBytes=p_PeekBytes2(t_address,t_count);
			for(int t_n=0;t_n<bb_std_lang.length(t_asciiBytes);t_n=t_n+1){
				t_asciiBytes[t_n]&=255;
			}
			return bb_std_lang.fromChars(t_asciiBytes);
		}else{
			bb_std_lang.error("Invalid string encoding:"+t_encoding);
			return "";
		}
	}
	/**
	 * Reads from t_address to the end of the buffer.
	 */
	public final String p_PeekString2(int t_address,String t_encoding){
		return p_PeekString(t_address,Length()-t_address,t_encoding);
	}
	/**
	 * Copies backwards when the destination address is higher, so an overlapping copy within one
	 * buffer reads each byte before overwriting it; e.g. copying 0..3 to 2..5 forwards would
	 * clobber bytes 2 and 3 first.
	 */
	public final void p_CopyBytes(int t_address,c_DataBuffer t_dst,int t_dstaddress,int t_count){
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		if(t_dstaddress+t_count>t_dst.Length()){
			t_count=t_dst.Length()-t_dstaddress;
		}
		int t_i=0;
		if(t_dstaddress>t_address){
			t_i=t_count-1;
			while(t_i>=0){
				t_dst.PokeByte(t_dstaddress+t_i,PeekByte(t_address+t_i));
				t_i=t_i-1;
			}
		}else{
			for(t_i=0;t_i<t_count;t_i=t_i+1){
				t_dst.PokeByte(t_dstaddress+t_i,PeekByte(t_address+t_i));
			}
		}
	}
	public final void p_PokeBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
		if(t_address+t_count>Length()){
			t_count=Length()-t_address;
		}
		if(t_offset+t_count>bb_std_lang.length(t_bytes)){
			t_count=bb_std_lang.length(t_bytes)-t_offset;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeByte(t_address+t_i,t_bytes[t_offset+t_i]);
		}
	}
	public final int p_PokeString(int t_address,String t_str,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){

			int[] t_p=bb_std_lang.toChars(t_str);
			int t_i=0;
			int t_e=bb_std_lang.length(t_p);
			int[] t_q=new int[t_e*3];
			int t_c=0;
			int t_j=0;
			while(t_i<t_e){
				// Each 16-bit char is encoded on its own into 1, 2 or 3 bytes, e.g. 233 gives 0xC3
				// 0xA9; t_q allows 3 bytes per char.
				t_c=t_p[t_i] & 65535;
				t_i=t_i+1;
				if(t_c<128){
					t_q[t_j]=t_c;
					t_j+=1;
				}else if(t_c<2048){
					t_q[t_j]=t_c>>6 | 192;
					t_q[t_j+1]=t_c & 63 | 128;
					t_j+=2;
				}else{
					t_q[t_j]=t_c>>12 | 224;
					t_q[t_j+1]=t_c>>6 & 63 | 128;
					t_q[t_j+2]=t_c & 63 | 128;
					t_j+=3;
				}
			}
			// Returns the encoded length t_j, which can be larger than the number of bytes
			// PokeBytes wrote after clamping.
			p_PokeBytes(t_address,t_q,0,t_j);
			return t_j;
		}else if(t_encoding.compareTo("ascii")==0){
			// Each char code is written as it is and the string length is returned.
			p_PokeBytes(t_address,bb_std_lang.toChars(t_str),0,t_str.length());
			return t_str.length();
		}else{
			bb_std_lang.error("Invalid string encoding:"+t_encoding);
			return 0;
		}
	}
}
