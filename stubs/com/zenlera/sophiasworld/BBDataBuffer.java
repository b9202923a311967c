// Stand-in for Monkey's native data buffer (brl.databuffer BBDataBuffer): a Java byte array.
package com.zenlera.sophiasworld;

import java.io.IOException;
import java.io.InputStream;

class BBDataBuffer{
	byte[] _data=new byte[0];
	boolean _New(int t_length){
		_data=new byte[t_length];
		return true;
	}
	/**
	 * The whole file at a monkey://data/, monkey://internal/ or http path; false when it is not
	 * there.
	 */
	boolean _Load(String t_path){
		try(InputStream t_in=BBGame.OpenInputStream(t_path)){
			if(t_in==null){
				return false;
			}
			_data=t_in.readAllBytes();
			return true;
		}catch(IOException t_ex){
			return false;
		}
	}
	int Length(){
		return _data.length;
	}
	/**
	 * Signed, as in Monkey: 0xff gives -1.
	 */
	int PeekByte(int t_address){
		return _data[t_address];
	}
	void PokeByte(int t_address,int t_value){
		_data[t_address]=(byte)t_value;
	}
	void Discard(){
		_data=new byte[0];
	}
}
