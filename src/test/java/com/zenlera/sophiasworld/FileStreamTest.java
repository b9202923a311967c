package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileStreamTest{
	@TempDir
	Path m_folder;
	@BeforeEach
	void init(){
		// a folder that is not there yet: the writing stream makes it
		System.setProperty("monkey.internal",m_folder.resolve("internal").toString());
	}
	@AfterEach
	void done(){
		// Cleared so the path does not carry over into other test classes.
		System.clearProperty("monkey.internal");
	}
	static void write(String t_text){
		c_FileStream t_out=c_FileStream.m_Open("monkey://internal/.purchases","w");
		t_out.p_WriteString(t_text,"utf8");
		t_out.p_Close();
	}
	static String read(){
		c_FileStream t_in=c_FileStream.m_Open("monkey://internal/.purchases","r");
		String t_text=t_in.p_ReadString2("utf8");
		t_in.p_Close();
		return t_text;
	}
	@Test
	void purchasesWrittenAndReadBack(){
		c_JsonObject t_purchases=new c_JsonObject().m_JsonObject_new();
		t_purchases.p_SetInt("com.zenlera.removeads",1);
		t_purchases.p_SetInt("caf\u00e9 \"lives\"",3);
		// longer than one 4096-byte read
		t_purchases.p_SetInt("x".repeat(5000),2);
		write(t_purchases.p_ToJson());
		c_JsonObject t_back=new c_JsonObject().m_JsonObject_new2(read());
		assertEquals(1,t_back.p_GetInt("com.zenlera.removeads",0));
		assertEquals(3,t_back.p_GetInt("caf\u00e9 \"lives\"",0));
		assertEquals(2,t_back.p_GetInt("x".repeat(5000),0));
		// A key never written falls back to the supplied default 0.
		assertEquals(0,t_back.p_GetInt("com.zenlera.unlockall",0));
	}
	@Test
	void writingReplacesTheFile(){
		write("{\"a\":1,\"b\":2}");
		write("{}");
		// The shorter second text must not leave any of the first behind.
		assertEquals("{}",read());
	}
	@Test
	void missingFileDoesNotOpenForReading(){
		assertNull(c_FileStream.m_Open("monkey://internal/.purchases","r"));
	}
}
