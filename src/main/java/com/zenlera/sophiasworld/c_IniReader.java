package com.zenlera.sophiasworld;

/**
 * Settings from an ini file: "[section]" lines, then "key=value" lines. A missing section or key
 * reads as 0, 0.0 or "".
 */
class c_IniReader{
	c_List16 m_sections=null;
	public final c_IniReader m_IniReader_new(){
		this.m_sections=(new c_List16()).m_List_new();
		return this;
	}
	/**
	 * The path goes through g_FixDataPath, so "data/x.ini" and "monkey://data/data/x.ini" name the
	 * same file; a missing file gives an empty reader. Blank lines, lines starting with ';' or '#',
	 * and keys before the first section are skipped; names and values are trimmed.
	 */
	public static c_IniReader m_Load(String t_path){
		c_IniReader t_ini=(new c_IniReader()).m_IniReader_new();
		c_IniSection t_section=null;
		c_VirtualStream t_stream=(new c_VirtualStream()).m_VirtualStream_new2(t_path);
		while(!t_stream.p_Eof()){
			String t_line=t_stream.p_ReadLine().trim();
			// Comment markers count only at the line start, so "a=1 ;x" keeps "1 ;x" as its value.
			if(t_line.length()==0 || t_line.startsWith(";") || t_line.startsWith("#")){
				continue;
			}
			// A repeated section name adds a second section instead of merging. GetKey then
			// searches each section of that name in file order.
			if(t_line.startsWith("[") && t_line.endsWith("]")){
				t_section=(new c_IniSection()).m_IniSection_new(t_line.substring(1,t_line.length()-1).trim());
				t_ini.m_sections.p_AddLast16(t_section);
			}else{
				// Only the first '=' splits, so "url=a=b" gives the key "url" and the value "a=b".
				// A line with no '=' is skipped.
				int t_eq=t_line.indexOf("=");
				if(t_eq!=-1 && t_section!=null){
					c_IniKey t_key=(new c_IniKey()).m_IniKey_new();
					t_key.m_name=t_line.substring(0,t_eq).trim();
					t_key.m_value=t_line.substring(t_eq+1).trim();
					t_section.m_keys.p_AddLast17(t_key);
				}
			}
		}
		t_stream.p_Close();
		return t_ini;
	}
	/**
	 * The first key of that name in a section of that name, or null.
	 */
	public final c_IniKey p_GetKey(String t_section,String t_key){
		c_Enumerator11 t_=m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_s=t_.p_NextObject();
			if(t_s.m_name.compareTo(t_section)==0){
				c_Enumerator12 t_2=t_s.m_keys.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_IniKey t_k=t_2.p_NextObject();
					if(t_k.m_name.compareTo(t_key)==0){
						return t_k;
					}
				}
			}
		}
		return null;
	}
	public final String p_GetValue2(String t_section,String t_key){
		c_IniKey t_k=p_GetKey(t_section,t_key);
		return t_k!=null ? t_k.m_value : "";
	}
	/**
	 * An empty or missing value is 0.
	 */
	public final int p_GetValueAsInt(String t_section,String t_key){
		String t_value=p_GetValue2(t_section,t_key);
		// A value that is not an integer, such as "1.5", throws NumberFormatException.
		return t_value.length()!=0 ? Integer.parseInt(t_value) : 0;
	}
	public final float p_GetValueAsFloat(String t_section,String t_key){
		String t_value=p_GetValue2(t_section,t_key);
		// A value Float.parseFloat rejects throws NumberFormatException.
		return t_value.length()!=0 ? Float.parseFloat(t_value) : 0.0f;
	}
}
