// Stand-in for Monkey's native file stream (brl.filestream BBFileStream): a RandomAccessFile on a monkey://internal/ file.
package com.zenlera.sophiasworld;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class BBFileStream{
	RandomAccessFile _file;
	/**
	 * Mode "r" reads a file that is there, "w" makes the file empty, "u" reads and writes it as it
	 * is; "w" and "u" create the file and its folder. Only monkey://internal/ paths open.
	 */
	boolean Open(String t_path,String t_mode){
		File t_f=BBGame.PathToFile(t_path);
		if(t_f==null){
			return false;
		}
		try{
			if(t_mode.equals("r")){
				_file=new RandomAccessFile(t_f,"r");
			}else{
				t_f.getParentFile().mkdirs();
				_file=new RandomAccessFile(t_f,"rw");
				if(t_mode.equals("w")){
					_file.setLength(0);
				}
			}
			return true;
		}catch(IOException t_ex){
			return false;
		}
	}
	int Length(){
		try{
			return (int)_file.length();
		}catch(IOException t_ex){
			return 0;
		}
	}
	void Seek(int t_position){
		try{
			_file.seek(t_position);
		}catch(IOException t_ex){
		}
	}
	void Close(){
		try{
			_file.close();
		}catch(IOException t_ex){
		}
	}
	/**
	 * 0 at the end of the file.
	 */
	int Read(c_DataBuffer t_buffer,int t_offset,int t_count){
		try{
			return Math.max(_file.read(t_buffer._data,t_offset,t_count),0);
		}catch(IOException t_ex){
			return 0;
		}
	}
	int Write(c_DataBuffer t_buffer,int t_offset,int t_count){
		try{
			_file.write(t_buffer._data,t_offset,t_count);
			return t_count;
		}catch(IOException t_ex){
			return 0;
		}
	}
}
