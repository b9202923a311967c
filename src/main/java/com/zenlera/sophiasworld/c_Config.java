/*
 * Loads data/settings.ini once, on the first m_Get, and reuses that reader afterwards.
 */
package com.zenlera.sophiasworld;

class c_Config
{
	static c_IniReader m_ini;
 
	public static c_IniReader m_Get()
	{
		if (m_ini == null)
		{
			m_ini = c_IniReader.m_Load("data/settings.ini");
		}
 
		return m_ini;	
	}
}
