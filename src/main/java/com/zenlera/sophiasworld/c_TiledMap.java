/*
 * Loads a tile map from a JSON level file and keeps its layers, tilesets and properties for
 * updating and drawing. Layers live in m_layers and are visited either all together or by name for
 * offsets, special-tile updates and drawing. Tilesets live in m_tilesets, keyed by name, and are
 * searched by tile id range to find the one that holds a given tile. Drawing scales every layer by
 * m_scale.
 */
package com.zenlera.sophiasworld;

class c_TiledMap implements c_Renderable{
	c_MapLayerContainer m_layers=null;
	public final c_TiledMap m_TiledMap_new(){
		this.m_layers=(new c_MapLayerContainer()).m_MapLayerContainer_new();
		this.m_tilesets=(new c_StringMap9()).m_StringMap_new();
		this.m_properties=(new c_StringMap7()).m_StringMap_new();
		this.m_version=1;
		this.m_orientation=0;
		// The display size comes from the running application's virtual display, so a
		// BaseApplication instance must exist before a map is built.
		this.m_displayWidth=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth;
		this.m_displayHeight=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight;
		return this;
	}
	c_StringMap9 m_tilesets=null;
	c_StringMap7 m_properties=null;
	int m_version=0;
	int m_orientation=0;
	float m_displayWidth=.0f;
	float m_displayHeight=.0f;
	int m_width=0;
	int m_height=0;
	int m_tileWidth=0;
	int m_tileHeight=0;
	/**
	 * This is a uniform factor applied to the whole map in p_OnRender2; a value of 1 draws at
	 * native size.
	 */
	float m_scale=1.0f;
	/**
	 * Builds one MapLayer per JSON object in two passes. The first pass finds the largest width
	 * and height over all layers. The second fills each layer, so a layer without a data array
	 * gets a grid at least as large as the biggest layer.
	 */
	public final void p_LoadLayers(c_JsonArray t_layers){
		if(t_layers!=null){
			c_MapLayer t_mapLayer=null;
			int t_mapW=0;
			int t_mapH=0;
			for(int t_i=0;t_i<=t_layers.p_Length2()-1;t_i=t_i+1){
				c_JsonObject t_l=bb_std_lang.as(c_JsonObject.class,t_layers.p_Get2(t_i));
				if(t_l!=null){
					t_mapW=bb_math.g_Max(t_mapW,bb_std_lang.as(c_JsonNumber.class,t_l.p_Get4("width",null)).p_IntValue());
					t_mapH=bb_math.g_Max(t_mapH,bb_std_lang.as(c_JsonNumber.class,t_l.p_Get4("height",null)).p_IntValue());
				}
			}
			for(int t_i2=0;t_i2<=t_layers.p_Length2()-1;t_i2=t_i2+1){
				c_JsonObject t_l2=bb_std_lang.as(c_JsonObject.class,t_layers.p_Get2(t_i2));
				if(t_l2!=null){
					bb_std_lang.print("Layer: "+String.valueOf(t_i2));
					t_mapLayer=(new c_MapLayer()).m_MapLayer_new(this);
					t_mapLayer.m_width=bb_std_lang.as(c_JsonNumber.class,t_l2.p_Get4("width",null)).p_IntValue();
					t_mapLayer.m_height=bb_std_lang.as(c_JsonNumber.class,t_l2.p_Get4("height",null)).p_IntValue();
					t_mapLayer.m_opacity=bb_std_lang.as(c_JsonNumber.class,t_l2.p_Get4("opacity",null)).p_FloatValue();
					t_mapLayer.m_name=bb_std_lang.as(c_JsonString.class,t_l2.p_Get4("name",null)).p_StringValue();
					t_mapLayer.m_visible=bb_std_lang.as(c_JsonBool.class,t_l2.p_Get4("visible",null)).p_BoolValue();
					t_mapLayer.m_x=bb_std_lang.as(c_JsonNumber.class,t_l2.p_Get4("x",null)).p_IntValue();
					t_mapLayer.m_y=bb_std_lang.as(c_JsonNumber.class,t_l2.p_Get4("y",null)).p_IntValue();
					bb_std_lang.print("Load layername: "+t_mapLayer.m_name);
					// Tile layers carry a flat data array; a layer without one is treated as an
					// object layer.
					c_JsonArray t_mapData=bb_std_lang.as(c_JsonArray.class,t_l2.p_Get4("data",null));
					if(t_mapData!=null){
						t_mapLayer.m_data=c_ArrayUtil.m_Create2D(t_mapLayer.m_width,t_mapLayer.m_height);
						int t_c=0;
						for(int t_d=0;t_d<=t_mapData.p_Length2()-1;t_d=t_d+1){
							int t_numVal=bb_std_lang.as(c_JsonNumber.class,t_mapData.p_Get2(t_d)).p_IntValue();
							// The flat array is row-major: with width 10, entry 23 lands at
							// y=23/10=2 and x=23%10=3.
							int t_y=t_c/t_mapLayer.m_width;
							int t_x=t_c % t_mapLayer.m_width;
							t_mapLayer.p_SetTile(t_x,t_y,t_numVal);
							t_c=t_c+1;
						}
					}else{
						// Object layers get both a tile grid and a per-cell property grid, each
						// sized to the larger of the layer's own size and the map-wide maximum.
						t_mapLayer.m_width=bb_math.g_Max(t_mapLayer.m_width,t_mapW);
						t_mapLayer.m_height=bb_math.g_Max(t_mapLayer.m_height,t_mapH);
						t_mapLayer.m_data=c_ArrayUtil.m_Create2D(t_mapLayer.m_width,t_mapLayer.m_height);
						t_mapLayer.m_tileProperties=c_ArrayUtil2.m_Create2D(t_mapLayer.m_width,t_mapLayer.m_height);
						c_JsonArray t_objects=bb_std_lang.as(c_JsonArray.class,t_l2.p_Get4("objects",null));
						for(int t_o=0;t_o<=t_objects.p_Length2()-1;t_o=t_o+1){
							c_JsonObject t_jObj=(bb_std_lang.as(c_JsonObject.class,t_objects.p_Get2(t_o)));
							if(t_jObj!=null){
								c_Polyline t_p;
								// Objects with a polyline field become Polyline entries with their
								// own properties; all other objects are treated as tile objects
								// and placed into the grid.
								if(t_jObj.p_Get4("polyline",null)!=null){
									if(t_mapLayer.m_polylines==null){
										t_mapLayer.m_polylines=(new c_List23()).m_List_new();
									}
									t_p=(new c_Polyline()).m_Polyline_new();
									t_p.m_name=bb_std_lang.as(c_JsonString.class,t_jObj.p_Get4("name",null)).p_StringValue();
									t_p.m_position.m_x=bb_std_lang.as(c_JsonNumber.class,t_jObj.p_Get4("x",null)).p_FloatValue();
									t_p.m_position.m_y=bb_std_lang.as(c_JsonNumber.class,t_jObj.p_Get4("y",null)).p_FloatValue();
									c_JsonArray t_polylineData=bb_std_lang.as(c_JsonArray.class,t_jObj.p_Get4("polyline",null));
									for(int t_data=0;t_data<=t_polylineData.p_Length2()-1;t_data=t_data+1){
										float t_px=bb_std_lang.as(c_JsonObject.class,t_polylineData.p_Get2(t_data)).p_Get4("x",null).p_FloatValue();
										float t_py=bb_std_lang.as(c_JsonObject.class,t_polylineData.p_Get2(t_data)).p_Get4("y",null).p_FloatValue();
										// Points are stored as read from the JSON, kept separately
										// from the m_position set above.
										t_p.m_path.p_AddPoint(t_px,t_py);
									}
									c_NodeEnumerator4 t_=bb_std_lang.as(c_JsonObject.class,t_jObj.p_Get4("properties",null)).p_GetData().p_ObjectEnumerator();
									while(t_.p_HasNext()){
										c_Node33 t_j=t_.p_NextObject();
										t_p.m_properties.p_Set10(t_j.p_Key(),bb_std_lang.as(c_JsonString.class,t_j.p_Value()).p_StringValue());
									}
									t_mapLayer.m_polylines.p_AddLast23(t_p);
								}else{
									int t_id=bb_std_lang.as(c_JsonNumber.class,t_jObj.p_Get4("gid",null)).p_IntValue();
									// Pixel positions become grid cells: with 16x16 tiles, x=48
									// gives column 3 and y=64 gives 64/16-1=3. This needs
									// m_tileWidth and m_tileHeight set first, which p_Load does; a
									// tile size of zero makes the integer division throw
									// ArithmeticException.
									int t_x2=bb_std_lang.as(c_JsonNumber.class,t_jObj.p_Get4("x",null)).p_IntValue()/this.m_tileWidth;
									int t_y2=bb_std_lang.as(c_JsonNumber.class,t_jObj.p_Get4("y",null)).p_IntValue()/this.m_tileHeight-1;
									c_NodeEnumerator4 t_2=bb_std_lang.as(c_JsonObject.class,t_jObj.p_Get4("properties",null)).p_GetData().p_ObjectEnumerator();
									while(t_2.p_HasNext()){
										c_Node33 t_p2=t_2.p_NextObject();
										// A cell's property map is created only when its first
										// property arrives, so cells without properties stay null.
										if(t_mapLayer.m_tileProperties[t_x2][t_y2]==null){
											t_mapLayer.m_tileProperties[t_x2][t_y2]=(new c_StringMap7()).m_StringMap_new();
										}
										t_mapLayer.m_tileProperties[t_x2][t_y2].p_Set10(t_p2.p_Key(),bb_std_lang.as(c_JsonString.class,t_p2.p_Value()).p_StringValue());
									}
									t_mapLayer.p_SetTile(t_x2,t_y2,t_id);
								}
							}
						}
					}
					// Layer properties are read for both tile layers and object layers.
					c_JsonObject t_layerProperties=bb_std_lang.as(c_JsonObject.class,t_l2.p_Get4("properties",null));
					if(t_layerProperties!=null){
						c_NodeEnumerator4 t_3=t_layerProperties.p_GetData().p_ObjectEnumerator();
						while(t_3.p_HasNext()){
							c_Node33 t_mp=t_3.p_NextObject();
							t_mapLayer.m_properties.p_Set10(t_mp.p_Key(),bb_std_lang.as(c_JsonString.class,t_mp.p_Value()).p_StringValue());
						}
					}
					// Layers are keyed by load order (m_sortPriority), with the name as the value, so
					// layers with the same name are all kept and p_GetByName finds the first.
					m_layers.p_Set17(t_mapLayer,t_mapLayer.m_name);
				}
			}
		}
	}
	/**
	 * Only "orthogonal" (0) and "isometric" (1) are recognised; any other value leaves the current
	 * orientation, which starts at 0.
	 */
	public final void p_SetOrientation(String t_orientation){
		String t_1=t_orientation;
		if(t_1.compareTo("orthogonal")==0){
			this.m_orientation=0;
		}else{
			if(t_1.compareTo("isometric")==0){
				this.m_orientation=1;
			}
		}
	}
	/**
	 * Copies each map property into m_properties, reading every value as a JSON string.
	 */
	public final void p_LoadProperties(c_JsonObject t_mapProperties){
		c_NodeEnumerator4 t_=t_mapProperties.p_GetData().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node33 t_mp=t_.p_NextObject();
			this.m_properties.p_Set10(t_mp.p_Key(),bb_std_lang.as(c_JsonString.class,t_mp.p_Value()).p_StringValue());
		}
	}
	/**
	 * Creates a Tileset per JSON object and keys it by name in m_tilesets. The tile size is set
	 * before p_LoadImage because that call splits the image by it.
	 */
	public final void p_LoadTilesets(c_JsonArray t_tilesets){
		if(t_tilesets!=null){
			for(int t_i=0;t_i<=t_tilesets.p_Length2()-1;t_i=t_i+1){
				c_JsonObject t_t=bb_std_lang.as(c_JsonObject.class,t_tilesets.p_Get2(t_i));
				if(t_t!=null){
					c_Tileset t_tset=(new c_Tileset()).m_Tileset_new();
					t_tset.m_firstGID=bb_std_lang.as(c_JsonNumber.class,t_t.p_Get4("firstgid",null)).p_IntValue();
					t_tset.m_name=bb_std_lang.as(c_JsonString.class,t_t.p_Get4("name",null)).p_StringValue();
					// A tileset name already present is skipped; later tilesets in the array are
					// still loaded.
					c_Tileset t_oldTileset=this.m_tilesets.p_Get(t_tset.m_name);
					if(t_oldTileset!=null){
						bb_std_lang.print("Tileset already loaded");
						continue;
					}
					t_tset.m_tileWidth=bb_std_lang.as(c_JsonNumber.class,t_t.p_Get4("tilewidth",null)).p_IntValue();
					t_tset.m_tileHeight=bb_std_lang.as(c_JsonNumber.class,t_t.p_Get4("tileheight",null)).p_IntValue();
					t_tset.p_LoadImage(bb_std_lang.as(c_JsonString.class,t_t.p_Get4("image",null)).p_StringValue());
					c_JsonObject t_props=bb_std_lang.as(c_JsonObject.class,t_t.p_Get4("properties",null));
					c_NodeEnumerator4 t_=t_props.p_GetData().p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_Node33 t_p=t_.p_NextObject();
						t_tset.m_properties.p_Set10(t_p.p_Key(),bb_std_lang.as(c_JsonString.class,t_p.p_Value()).p_StringValue());
					}
					c_JsonObject t_props1=bb_std_lang.as(c_JsonObject.class,t_t.p_Get4("tileproperties",null));
					if(t_props1!=null){
						c_NodeEnumerator4 t_2=t_props1.p_GetData().p_ObjectEnumerator();
						while(t_2.p_HasNext()){
							c_Node33 t_p2=t_2.p_NextObject();
							c_StringMap7 t_tileProps=(new c_StringMap7()).m_StringMap_new();
							if(bb_std_lang.as(c_JsonObject.class,t_p2.p_Value())!=null){
								c_NodeEnumerator4 t_3=bb_std_lang.as(c_JsonObject.class,t_p2.p_Value()).p_GetData().p_ObjectEnumerator();
								while(t_3.p_HasNext()){
									c_Node33 t_tp=t_3.p_NextObject();
									t_tileProps.p_Set10(t_tp.p_Key(),bb_std_lang.as(c_JsonString.class,t_tp.p_Value()).p_StringValue());
								}
							}
							// Tile property keys are local tile indices written as text, so they
							// are trimmed and parsed to int; p_GetProperty looks them up by tileId
							// minus firstGID. A non-numeric key makes Integer.parseInt throw
							// NumberFormatException.
							t_tset.m_tileProperties.p_Set21(Integer.parseInt(t_p2.p_Key().trim()),t_tileProps);
						}
					}
					this.m_tilesets.p_Set18(t_tset.m_name,t_tset);
				}
			}
		}
	}
	/**
	 * Reads the file from the data folder as UTF-8, parses it, then fills the map in order: root
	 * sizes and version, layers, orientation, properties, then tilesets. Tile sizes must come
	 * before layers because object layers turn pixel positions into cells with them.
	 */
	public final void p_Load(String t_jsonFile){
		c_DataBuffer t_f=null;
		String t_json="";
		String t_path="monkey://data/"+t_jsonFile;
		bb_std_lang.print("Trying to load: "+t_path);
		t_f=c_DataBuffer.m_Load(t_path);
		if(t_f==null){
			bb_std_lang.error("Couldnt load Level-file: "+t_path);
		}
		t_json=t_f.p_PeekString2(0,"utf8");
		if(t_json.compareTo("")==0){
			bb_std_lang.error("Cannot load "+t_path);
		}
		// The buffer is released once its text has been copied into a string; parsing works only
		// on that string.
		t_f.Discard();
		c_JsonParser t_j=(new c_JsonParser()).m_JsonParser_new(t_json);
		c_JsonObject t_rootValue=bb_std_lang.as(c_JsonObject.class,t_j.p_ParseValue());
		this.m_width=bb_std_lang.as(c_JsonNumber.class,t_rootValue.p_Get4("width",null)).p_IntValue();
		this.m_height=bb_std_lang.as(c_JsonNumber.class,t_rootValue.p_Get4("height",null)).p_IntValue();
		this.m_tileWidth=bb_std_lang.as(c_JsonNumber.class,t_rootValue.p_Get4("tilewidth",null)).p_IntValue();
		this.m_tileHeight=bb_std_lang.as(c_JsonNumber.class,t_rootValue.p_Get4("tileheight",null)).p_IntValue();
		this.m_version=bb_std_lang.as(c_JsonNumber.class,t_rootValue.p_Get4("version",null)).p_IntValue();
		this.p_LoadLayers(bb_std_lang.as(c_JsonArray.class,t_rootValue.p_Get4("layers",null)));
		this.p_SetOrientation(bb_std_lang.as(c_JsonString.class,t_rootValue.p_Get4("orientation",null)).p_StringValue());
		this.p_LoadProperties(bb_std_lang.as(c_JsonObject.class,t_rootValue.p_Get4("properties",null)));
		this.p_LoadTilesets(bb_std_lang.as(c_JsonArray.class,t_rootValue.p_Get4("tilesets",null)));
	}
	/**
	 * Gives the map width in pixels; for example, 40 tiles of 16 pixels give 640.
	 */
	public final int p_GetWidthInPixel(){
		return this.m_width*this.m_tileWidth;
	}
	public final int p_GetHeightInPixel(){
		return this.m_height*this.m_tileHeight;
	}
	/**
	 * Applies the same offset to every layer; p_SetOffset2 does this for one named layer and
	 * ignores unknown names.
	 */
	public final void p_SetOffset(float t_x,float t_y){
		c_KeyEnumerator2 t_=this.m_layers.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MapLayer t_l=t_.p_NextObject();
			t_l.p_SetOffset(t_x,t_y);
		}
	}
	public final c_MapLayer p_GetLayer(String t_name){
		return this.m_layers.p_GetByName(t_name);
	}
	public final void p_SetOffset2(String t_layerName,float t_x,float t_y){
		c_MapLayer t_l=this.p_GetLayer(t_layerName);
		if(t_l!=null){
			t_l.p_SetOffset(t_x,t_y);
		}
	}
	/**
	 * Returns the first tileset, in m_tilesets' value order, whose range firstGID..p_GetLastGID
	 * holds the id; with firstGID 1 and 64 tiles, ids 1 to 64 match. An id outside every range
	 * raises an error.
	 */
	public final c_Tileset p_GetTilesetForTileId(int t_tileId){
		c_ValueEnumerator2 t_=m_tilesets.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tileset t_t=t_.p_NextObject();
			if(t_tileId>=t_t.m_firstGID && t_tileId<=t_t.p_GetLastGID()){
				return t_t;
			}
		}
		bb_std_lang.error("Tile "+String.valueOf(t_tileId)+" not found in tilesets!");
		return null;
	}
	/**
	 * An empty name updates the special tiles of every layer; otherwise only the named layer is
	 * updated, and a note is printed if it is absent.
	 */
	public final void p_OnUpdate3(String t_layerName){
		bb_profiler.g_Profile("TileMap.OnUpdate()");
		if(t_layerName.compareTo("")==0){
			c_KeyEnumerator2 t_=m_layers.p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MapLayer t_l=t_.p_NextObject();
				t_l.p_UpdateSpecialTiles();
			}
		}else{
			c_MapLayer t_l2=p_GetLayer(t_layerName);
			if(t_l2!=null){
				t_l2.p_UpdateSpecialTiles();
			}else{
				bb_std_lang.print("Layer "+t_layerName+"not found");
			}
		}
		bb_profiler.g_Done();
	}
	/**
	 * Draws under a pushed, scaled matrix that is popped at the end, so m_scale does not carry
	 * into later drawing. An empty name draws every layer in m_layers' key order, each in its own
	 * profiler section, and every Profile call is closed by a matching Done.
	 */
	public final void p_OnRender2(String t_layerName){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_scale,m_scale);
		bb_profiler.g_Profile("TiledMap.OnRender()");
		if(t_layerName.compareTo("")==0){
			c_KeyEnumerator2 t_=m_layers.p_Keys().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MapLayer t_l=t_.p_NextObject();
				bb_profiler.g_Profile("TiledMap.OnRender("+t_l.m_name+")");
				t_l.p_OnRender();
				bb_profiler.g_Done();
			}
		}else{
			c_MapLayer t_l2=p_GetLayer(t_layerName);
			if(t_l2!=null){
				t_l2.p_OnRender();
			}else{
				bb_std_lang.print("Layer "+t_layerName+"not found");
			}
		}
		bb_profiler.g_Done();
		bb_graphics.g_PopMatrix();
	}
	/**
	 * This is the Renderable entry point, and it draws all layers.
	 */
	public final void p_OnRender(){
		p_OnRender2("");
	}
}
