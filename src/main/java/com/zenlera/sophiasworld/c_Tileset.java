/*
 * Holds one tileset's tile size, first global id, frame image and properties, and maps global tile
 * ids back to its own tiles. p_LoadImage must run after the tile size is set.
 */
package com.zenlera.sophiasworld;

class c_Tileset{
	public final c_Tileset m_Tileset_new(){
		this.m_properties=(new c_StringMap7()).m_StringMap_new();
		this.m_tileProperties=(new c_IntMap6()).m_IntMap_new();
		return this;
	}
	c_StringMap7 m_properties=null;
	c_IntMap6 m_tileProperties=null;
	int m_firstGID=0;
	String m_name="";
	int m_tileWidth=0;
	int m_tileHeight=0;
	int m_tilesCount=0;
	c_Image m_tiles=null;
	static String m_directory;
	public final void p_LoadImage(String t_imageFile){
		if(this.m_tileWidth<=0){
			bb_std_lang.error("Invalid Tile Width");
		}
		if(this.m_tileHeight<=0){
			bb_std_lang.error("Invalid Tile Height");
		}
		c_Image t_tmpImg=null;
		String t_file=bb_std_lang.replace(c_Tileset.m_directory+t_imageFile,"map/../","");
		t_tmpImg=bb_graphics.g_LoadImage(t_file,1,c_Image.m_DefaultFlags);
		if(t_tmpImg==null){
			bb_std_lang.error("Image "+t_file+" not found! ("+String.valueOf(this.m_tileWidth)+"/"+String.valueOf(this.m_tileHeight)+")");
		}
		// Counts whole tiles per row times per column: a 256x96 image with 32x32 tiles holds
		// 8*3=24, and partial edge tiles are dropped by integer division.
		this.m_tilesCount=t_tmpImg.p_Width()/this.m_tileWidth*(t_tmpImg.p_Height()/this.m_tileHeight);
		this.m_tiles=bb_graphics.g_LoadImage2(t_file,this.m_tileWidth,this.m_tileHeight,this.m_tilesCount,c_Image.m_DefaultFlags);
	}
	public final int p_GetLastGID(){
		return this.m_firstGID+this.m_tilesCount-1;
	}
	public final String p_GetProperty(int t_tileId,String t_propertyName){
		c_StringMap7 t_prop=null;
		// Tile properties are keyed by local index, so global ids are shifted by m_firstGID; a
		// missing map or an empty value yields "".
		t_prop=m_tileProperties.p_Get2(t_tileId-m_firstGID);
		if(t_prop!=null){
			String t_p=t_prop.p_Get(t_propertyName);
			if(t_p.length()!=0){
				return t_p;
			}
		}
		return "";
	}
}
