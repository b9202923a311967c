/*
 * Runs one level of a tile map. p_Init reloads the map, builds fresh collision layers, turns
 * marker tile ids in the layer named after m_currentLevel into pickups, blocks and enemies, and
 * returns that layer's grid as loaded. On every update, p_OnUpdate clears the five collision
 * layers and refills them with boxes for the tiles in view before the map and bullets update, so
 * objects collide against this update's boxes. m_player must be set before p_Init, because
 * p_ResetAll restarts it. Rendering draws the map, then the bullets, then the player.
 */
package com.zenlera.sophiasworld;

//Game Level
class c_Level extends c_GameObject implements c_IRenderable,c_IUpdateable{
	/**
	 * Every map access uses this number's decimal string as the layer name, so 1 selects layer
	 * "1".
	 */
	int m_currentLevel=0;
	String m_levelFile="";
	c_Player m_player=null;
	c_TiledMap m_map=null;
	c_CollisionLayer m_groundLayer=null;
	c_CollisionLayer m_blockLayer=null;
	c_CollisionLayer m_trampolineLayer=null;
	c_CollisionLayer m_enemyLayer=null;
	c_CollisionLayer m_badPlatforms=null;
	int m_state=0;
	/**
	 * Holds the current layer's scroll offset, refreshed at the start of each p_OnUpdate.
	 */
	float m_y=.0f;
	float m_x=.0f;
	public final c_Level m_Level_new(String t_levelFile){
		super.m_GameObject_new();
		m_currentLevel=1;
		m_levelFile=t_levelFile;
		return this;
	}
	public final c_Level m_Level_new2(){
		super.m_GameObject_new();
		return this;
	}
	/**
	 * The map object is reused across calls but reloaded from m_levelFile, while the collision
	 * layers are new objects each time; enemies built before a reset therefore keep the old
	 * layers, so p_InitMapEnemies has to run after this.
	 */
	public final void p_ResetAll(){
		if(m_map==null){
			m_map=(new c_TiledMap()).m_TiledMap_new();
		}
		m_map.p_Load(m_levelFile);
		m_groundLayer=(new c_CollisionLayer()).m_CollisionLayer_new();
		m_blockLayer=(new c_CollisionLayer()).m_CollisionLayer_new();
		m_trampolineLayer=(new c_CollisionLayer()).m_CollisionLayer_new();
		m_enemyLayer=(new c_CollisionLayer()).m_CollisionLayer_new();
		m_badPlatforms=(new c_CollisionLayer()).m_CollisionLayer_new();
		// A single renderer instance is shared by every layer of the map.
		c_LayerRenderer t_levelRenderer=(new c_LevelRenderer()).m_LevelRenderer_new();
		c_KeyEnumerator2 t_=m_map.m_layers.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MapLayer t_l=t_.p_NextObject();
			t_l.m_renderer=t_levelRenderer;
		}
		m_player.p_Restart();
		m_map.p_SetOffset(.0f,.0f);
	}
	/**
	 * For tiles 18 and 25, any existing special tile is removed before a fresh block is assigned,
	 * and the cell is set to 0; a restore needs the caller to write 18 and 25 back first, as
	 * c_SceneGame.p_StartGame does. Bullets are cleared as well.
	 */
	public final void p_InitOrRestoreMapObjects(){
		for(int t_x=0;t_x<=m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_width-1;t_x=t_x+1){
			for(int t_y=0;t_y<=m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_height-1;t_y=t_y+1){
				// Converts the grid cell to a pixel position; for example, column 3 with 32-pixel
				// map tiles gives x = 96.
				int t_tx=t_x*m_map.m_tileWidth;
				int t_ty=t_y*m_map.m_tileHeight;
				int t_1=m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetTile(t_x,t_y);
				if(t_1==18){
					m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_RemoveSpecialTile(t_x,t_y);
					c_DestroyableBlock t_db=(new c_DestroyableBlock()).m_DestroyableBlock_new(t_tx,t_ty,m_map.p_GetTilesetForTileId(18),m_player);
					m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_db,true,true);
				}else{
					if(t_1==25){
						m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_RemoveSpecialTile(t_x,t_y);
						c_FadingBlock t_fb=(new c_FadingBlock()).m_FadingBlock_new(t_tx,t_ty,m_map.p_GetTilesetForTileId(25),m_player);
						m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_fb,true,true);
					}
				}
			}
		}
		c_Bullet.m_Clean();
	}
	/**
	 * Marker ids 16, 6, 10 and 17 become a coin, a coin block, a mushroom wired to the trampoline
	 * layer, and a drop block; ids 18 and 25 are then handled by p_InitOrRestoreMapObjects.
	 */
	public final void p_InitMapObjects(){
		for(int t_x=0;t_x<=m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_width-1;t_x=t_x+1){
			for(int t_y=0;t_y<=m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_height-1;t_y=t_y+1){
				int t_tx=t_x*m_map.m_tileWidth;
				int t_ty=t_y*m_map.m_tileHeight;
				int t_2=m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetTile(t_x,t_y);
				if(t_2==16){
					c_Coin t_coin=(new c_Coin()).m_Coin_new(t_tx,t_ty,m_map.p_GetTilesetForTileId(16),m_player);
					m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_coin,true,false);
				}else{
					if(t_2==6){
						// The coin block draws with tile 16's tileset, is handed the layer itself,
						// and is the only object here assigned with both flags false.
						c_CoinBlock t_coinBlock=(new c_CoinBlock()).m_CoinBlock_new(t_tx,t_ty,m_map.p_GetTilesetForTileId(16),m_player,m_map.p_GetLayer(String.valueOf(m_currentLevel)));
						m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_coinBlock,false,false);
					}else{
						if(t_2==10){
							c_Mushroom t_m=(new c_Mushroom()).m_Mushroom_new(t_tx,t_ty,m_map.p_GetTilesetForTileId(10),m_trampolineLayer);
							m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_m,true,false);
						}else{
							if(t_2==17){
								c_DropBlock t_db=(new c_DropBlock()).m_DropBlock_new(t_tx,t_ty,m_map.p_GetTilesetForTileId(17),m_player);
								m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_db,true,false);
							}
						}
					}
				}
			}
		}
		p_InitOrRestoreMapObjects();
		m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_ReplaceTile(34,24);
	}
	/**
	 * Marker ids 22 and 23 spawn a slug and a turtle that get all four terrain layers, while 27
	 * and 21 spawn a ball and a bat that get only the enemy layer; each receives the layer objects
	 * created by the last p_ResetAll.
	 */
	public final void p_InitMapEnemies(){
		for(int t_x=0;t_x<=m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_width-1;t_x=t_x+1){
			for(int t_y=0;t_y<=m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_height-1;t_y=t_y+1){
				int t_tx=t_x*m_map.m_tileWidth;
				int t_ty=t_y*m_map.m_tileHeight;
				int t_3=m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetTile(t_x,t_y);
				if(t_3==22){
					c_Slug t_s=(new c_Slug()).m_Slug_new(t_tx,t_ty,m_map,this);
					t_s.m_enemyLayer=m_enemyLayer;
					t_s.m_groundLayer=m_groundLayer;
					t_s.m_trampolineLayer=m_trampolineLayer;
					t_s.m_blockLayer=m_blockLayer;
					m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_s,true,false);
				}else{
					if(t_3==23){
						c_Turtle t_t=(new c_Turtle()).m_Turtle_new(t_tx,t_ty,m_map,this);
						t_t.m_enemyLayer=m_enemyLayer;
						t_t.m_groundLayer=m_groundLayer;
						t_t.m_trampolineLayer=m_trampolineLayer;
						t_t.m_blockLayer=m_blockLayer;
						m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_t,true,false);
					}else{
						if(t_3==27){
							c_Ball t_b=(new c_Ball()).m_Ball_new(t_tx,t_ty,m_map,this);
							t_b.m_enemyLayer=m_enemyLayer;
							m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_b,true,false);
						}else{
							if(t_3==21){
								c_Bat t_b2=(new c_Bat()).m_Bat_new(t_tx,t_ty,m_map,this);
								t_b2.m_enemyLayer=m_enemyLayer;
								m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_AssignSpecialTile(t_x,t_y,t_b2,true,false);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * The grid is copied before the object passes remove and replace tiles, so the returned data
	 * is the layer as loaded. With no layer named after the current level there is nothing to
	 * build: the grid is empty, and the scene shows the pack as completed.
	 */
	public final int[][] p_Init(){
		p_ResetAll();
		if(m_map.p_GetLayer(String.valueOf(m_currentLevel))==null){
			return new int[0][];
		}
		int[][] t_savedData=m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_CopyGrid();
		p_InitMapObjects();
		p_InitMapEnemies();
		m_map.p_GetLayer(String.valueOf(m_currentLevel)).m_visible=true;
		return t_savedData;
	}
	/**
	 * Clears the layers in place rather than replacing them, so the layer references handed to
	 * enemies stay the ones that get refilled.
	 */
	public final void p_ResetCollisionLayers(){
		m_groundLayer.p_Reset();
		m_blockLayer.p_Reset();
		m_trampolineLayer.p_Reset();
		m_enemyLayer.p_Reset();
		m_badPlatforms.p_Reset();
	}
	/**
	 * Viewport bounds are used as grid indices and both ends are inclusive, so a viewport 10 cells
	 * wide spans 11 columns; cells outside the grid wrap around on both axes.
	 */
	public final void p_UpdateCollisionLayers(){
		c_MapLayer t_layer=m_map.p_GetLayer(String.valueOf(m_currentLevel));
		c_Rect t_viewport=t_layer.p_GetCurrentViewport();
		for(int t_x=(int)(t_viewport.m_point.m_x);t_x<=t_viewport.m_point.m_x+t_viewport.m_size.m_x;t_x=t_x+1){
			for(int t_y=(int)(t_viewport.m_point.m_y);t_y<=t_viewport.m_point.m_y+t_viewport.m_size.m_y;t_y=t_y+1){
				int t_gx=t_x;
				// With width 50, an index of -1 gives 50 - 1 = 49, and -50 gives 50 - 0 = 50,
				// which the following modulo turns into 0; positive overflow wraps too, so 52
				// becomes 2.
				if(t_gx<0){
					t_gx=t_layer.m_width-bb_math.g_Abs(t_gx) % t_layer.m_width;
				}
				t_gx%=t_layer.m_width;
				int t_gy=t_y;
				if(t_gy<0){
					t_gy=t_layer.m_height-bb_math.g_Abs(t_gy) % t_layer.m_height;
				}
				t_gy%=t_layer.m_height;
				// Id 0 marks an empty cell, and box positions use the tileset's tile size rather
				// than the map's.
				if(t_layer.m_data[t_gx][t_gy]>0){
					c_Tileset t_tiles=m_map.p_GetTilesetForTileId(t_layer.m_data[t_gx][t_gy]);
					int t_bx=t_gx*t_tiles.m_tileWidth;
					int t_by=t_gy*t_tiles.m_tileHeight;
					// Properties are checked in priority order, so a tile contributes only through
					// its first matching property; a block adds both a 2-pixel top strip to the
					// ground layer and a full-tile box to the block layer.
					if(t_tiles.p_GetProperty(t_layer.m_data[t_gx][t_gy],"block").compareTo("1")==0){
						m_groundLayer.p_AddBox(t_bx,t_by,t_tiles.m_tileWidth,2,null);
						m_blockLayer.p_AddBox(t_bx,t_by,t_tiles.m_tileWidth,t_tiles.m_tileHeight,null);
					}else{
						if(t_tiles.p_GetProperty(t_layer.m_data[t_gx][t_gy],"ground").compareTo("1")==0){
							m_groundLayer.p_AddBox(t_bx,t_by,t_tiles.m_tileWidth,2,null);
						}else{
							if(t_tiles.p_GetProperty(t_layer.m_data[t_gx][t_gy],"ground").compareTo("2")==0){
								// Half-height ground: with 32-pixel tiles the 2-pixel strip sits
								// 16 pixels below the top of the tile.
								m_groundLayer.p_AddBox(t_bx,t_by+t_tiles.m_tileHeight / 2,t_tiles.m_tileWidth,2,null);
							}else{
								if(t_tiles.p_GetProperty(t_layer.m_data[t_gx][t_gy],"jump").compareTo("1")==0){
									// The trampoline strip sits a fixed 20 pixels below the top of
									// the tile, whatever the tile height.
									m_trampolineLayer.p_AddBox(t_bx,t_by+20,t_tiles.m_tileWidth,2,null);
								}else{
									// The enemy strip is the bottom 2 pixel rows of the tile,
									// inset 10 pixels on each side.
									if(t_tiles.p_GetProperty(t_layer.m_data[t_gx][t_gy],"enemy").compareTo("1")==0){
										m_badPlatforms.p_AddBox(t_bx+10,t_tiles.m_tileHeight+t_by-2,t_tiles.m_tileWidth-20,2,null);
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * The order matters: boxes are rebuilt from the viewport before the map updates its objects,
	 * and bullets update last.
	 */
	public final void p_OnUpdate(){
		m_x=m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetOffsetX();
		m_y=m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetOffsetY();
		p_ResetCollisionLayers();
		p_UpdateCollisionLayers();
		m_map.p_OnUpdate3(String.valueOf(m_currentLevel));
		c_Bullet.m_UpdateAll();
	}
	/**
	 * The draw order puts bullets over the map and the player over both, with bullets shifted by
	 * the layer's scroll offset.
	 */
	public final void p_OnRender(){
		m_map.p_OnRender2(String.valueOf(m_currentLevel));
		c_Bullet.m_RenderAll(m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetOffsetX(),m_map.p_GetLayer(String.valueOf(m_currentLevel)).p_GetOffsetY());
		m_player.p_OnRender();
	}
}
