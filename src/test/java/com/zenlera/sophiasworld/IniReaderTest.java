package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IniReaderTest{
	@BeforeAll
	static void init(){
		// m_Load runs with a BBGame in bb_app.g__game, which is set once for all tests.
		bb_app.g__game=new BBGame();
	}
	@Test
	void readsKeysOfSections(){
		c_IniReader t_ini=c_IniReader.m_Load("monkey://data/inireadertest.ini");
		assertEquals(5,t_ini.p_GetValueAsInt("general","cooldownInMinutes"));
		// Only the first '=' splits key from value, so the rest comes back as "a = b".
		assertEquals("a = b",t_ini.p_GetValue2("general","text"));
		assertEquals(0.3f,t_ini.p_GetValueAsFloat("playerPhysics","gravity"));
	}
	@Test
	void missingSectionOrKeyGivesZeroOrEmpty(){
		// the same file, through g_FixDataPath
		c_IniReader t_ini=c_IniReader.m_Load("inireadertest.ini");
		assertEquals(0,t_ini.p_GetValueAsInt("general","weight"));
		assertEquals(0,t_ini.p_GetValueAsInt("vungle","weight"));
		assertEquals(0.0f,t_ini.p_GetValueAsFloat("playerPhysics","maxSpeed"));
		assertEquals("",t_ini.p_GetValue2("zenlera","server"));
		// A file that does not exist yields a reader whose lookups all fall back to the defaults.
		assertEquals(0,c_IniReader.m_Load("data/missing.ini").p_GetValueAsInt("general","weight"));
	}
	@Test
	void commentsAndBlankLinesAreSkipped(){
		c_IniReader t_ini=c_IniReader.m_Load("inireadertest.ini");
		// Lines starting with ';' or '#' are skipped, so their text never becomes a key.
		assertEquals("",t_ini.p_GetValue2("general",";weight"));
		assertEquals("",t_ini.p_GetValue2("general","# server"));
		String t_names="";
		c_Enumerator11 t_=t_ini.m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_names+=t_.p_NextObject().m_name+" ";
		}
		// Only two sections were read, so comment and blank lines created none.
		assertEquals("general playerPhysics ",t_names);
	}
}
