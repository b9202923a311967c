/*
 * Holds one layer of a tiled map: a width-by-height grid of tile ids in m_data, indexed [x][y],
 * plus a pixel scroll offset and a set of special tiles. p_SetOffset clamps the offset to the
 * parent c_TiledMap unless m_loopMode is on. p_OnRender takes the visible cell range from
 * p_GetCurrentViewport, wraps each cell into the grid and passes ids above 0 to m_renderer, then
 * draws the special tiles. Special tiles are keyed by m_width*y+x in m_specialTiles, and
 * m_specialTilesList gives their update and draw order.
 */
package com.zenlera.sophiasworld;

class c_MapLayer {
	c_TiledMap m_parentMap=null;
	c_StringMap7 m_properties=null;
	c_IntMap5 m_specialTiles=null;
	c_IntList m_specialTilesList=null;
	float m_factorHoriz=.0f;
	float m_factorVert=.0f;
	boolean m_loopMode=false;
	c_LayerRenderer m_renderer=null;
	int m_sortPriority=0;
	int m_width=0;
	int m_height=0;
	float m_opacity=.0f;
	String m_name="";
	boolean m_visible=false;
	int m_x=0;
	int m_y=0;
	int m_data[][]=new int[0][];
	c_StringMap7 m_tileProperties[][]=new c_StringMap7[0][0];
	c_List23 m_polylines=null;
	public c_MapLayer() {
	}
	public final c_MapLayer m_MapLayer_new(c_TiledMap t_parentMap) {
		m_parentMap=t_parentMap;
		m_properties=new c_StringMap7().m_StringMap_new();
		m_specialTiles=new c_IntMap5().m_IntMap_new();
		m_specialTilesList=new c_IntList().m_IntList_new2();
		m_factorHoriz=1.0f;
		m_factorVert=1.0f;
		m_loopMode=false;
		m_renderer=(new c_DefaultLayerRenderer().m_DefaultLayerRenderer_new());
		// Each new layer takes the number of layers already in the parent as its priority, so
		// layers added later get higher values.
		m_sortPriority=t_parentMap.m_layers.p_Count();
		return this;
	}
	public final c_MapLayer m_MapLayer_new2() {
		return this;
	}
	public final void p_SetTile(int t_posX,int t_posY,int t_tileId) {
		m_data[t_posX][t_posY]=t_tileId;
	}
	public final void p_CheckBoundaries() {
		// Keeps the offset within 0..(map pixel size minus display size): a 640-pixel-wide map on
		// a 480-pixel display allows 0..160. If the map is smaller than the display, the upper
		// bound is negative and, since it is applied last, it wins.
		if(!m_loopMode) {
			float t_aw=m_parentMap.m_displayWidth;
			float t_ah=m_parentMap.m_displayHeight;
			int t_w=(int)((float)m_parentMap.p_GetWidthInPixel()-t_aw);
			int t_h=(int)((float)m_parentMap.p_GetHeightInPixel()-t_ah);
			if(m_x<0) {
				m_x=0;
			}
			if(m_y<0) {
				m_y=0;
			}
			if(m_x>t_w) {
				m_x=t_w;
			}
			if(m_y>t_h) {
				m_y=t_h;
			}
		}
	}
	public final void p_SetOffset(float t_x,float t_y) {
		m_x=(int)t_x;
		m_y=(int)t_y;
		p_CheckBoundaries();
	}
	public final int[][] p_CopyGrid() {
		int t_copiedData[][]=c_ArrayUtil.m_Create2D(m_width,m_height);
		for(int t_x=0;t_x<=m_width-1;t_x=t_x+1) {
			for(int t_y=0;t_y<=m_height-1;t_y=t_y+1) {
				t_copiedData[t_x][t_y]=m_data[t_x][t_y];
			}
		}
		return t_copiedData;
	}
	public final int p_GetTile(int t_posX,int t_posY) {
		// Negative coordinates count back from the far edge and large ones wrap by modulo: with
		// m_width 10, -3 gives 7 and 12 gives 2.
		if(t_posX<0) {
			t_posX=m_width-bb_math.g_Abs(t_posX);
		}
		t_posX%=m_width;
		if(t_posY<0) {
			t_posY=m_height-bb_math.g_Abs(t_posY);
		}
		t_posY%=m_height;
		return m_data[t_posX][t_posY];
	}
	public final void p_AssignSpecialTile(int t_mx,int t_my,c_SpecialTile t_st,boolean t_removeOriginal,boolean t_firstEntry) {
		// Cells are keyed by m_width*y+x, so with m_width 20, cell (3,2) is key 43.
		m_specialTiles.p_Set20(m_width * t_my + t_mx,t_st);
		// Putting the key at the front of the list makes this tile update and render before the
		// ones already there.
		if(t_firstEntry) {
			m_specialTilesList.p_AddFirst(m_width * t_my + t_mx);
		} else {
			m_specialTilesList.p_AddLast22(m_width * t_my + t_mx);
		}
		// Setting the grid cell to 0 hides the normal tile, because p_OnRender draws only ids
		// above 0.
		if(t_removeOriginal) {
			p_SetTile(t_mx,t_my,0);
		}
	}
	public final void p_RemoveSpecialTile(int t_mx,int t_my) {
		m_specialTilesList.p_Remove14(m_width * t_my + t_mx);
		m_specialTiles.p_Remove14(m_width * t_my + t_mx);
	}
	public final void p_ReplaceTile(int t_oldTileId,int t_newTileId) {
		for(int t_x=0;t_x<=m_width-1;t_x=t_x+1) {
			for(int t_y=0;t_y<=m_height-1;t_y=t_y+1) {
				if(m_data[t_x][t_y]==t_oldTileId) {
					m_data[t_x][t_y]=t_newTileId;
				}
			}
		}
	}
	/**
	 * Each column restarts at row t_rY, so rows above it are skipped in every column. Returns
	 * {-1,-1} when no cell matches.
	 */
	public final int[] p_GetNextTileXY(int t_tileId,int t_rX,int t_rY) {
		int t_retVal[]=new int[2];
		for(int t_x=t_rX;t_x<=m_width-1;t_x=t_x+1) {
			for(int t_y=t_rY;t_y<=m_height-1;t_y=t_y+1) {
				if(m_data[t_x][t_y]==t_tileId) {
					t_retVal[0]=t_x;
					t_retVal[1]=t_y;
					return t_retVal;
				}
			}
		}
		t_retVal[0]=-1;
		t_retVal[1]=-1;
		return t_retVal;
	}
	public final c_SpecialTile p_GetSpecialTile(int t_mx,int t_my) {
		return m_specialTiles.p_Get2(m_width * t_my + t_mx);
	}
	public final float p_GetOffsetX() {
		return ((float)m_x*m_factorHoriz);
	}
	public final float p_GetOffsetY() {
		return ((float)m_y*m_factorVert);
	}
	public final c_Rect p_GetCurrentViewport() {
		// The range starts one tile before the offset and spans the display plus two tiles. With
		// offset 100, tile width 32 and display 480, startX is (int)2.125=2 and endX is 2+15+2=19.
		// At offset 0 the cast gives -1, which is clamped to 0 outside loop mode.
		int t_startX=(int)(p_GetOffsetX()/(float)m_parentMap.m_tileWidth-1.0f);
		int t_startY=(int)(p_GetOffsetY()/(float)m_parentMap.m_tileHeight-1.0f);
		int t_endX=(int)((float)t_startX+m_parentMap.m_displayWidth/(float)m_parentMap.m_tileWidth+2.0f);
		int t_endY=(int)((float)t_startY+m_parentMap.m_displayHeight/(float)m_parentMap.m_tileHeight+2.0f);
		if(!m_loopMode) {
			if(t_startX<0) {
				t_startX=0;
			}
			if(t_startY<0) {
				t_startY=0;
			}
			if(t_endX>=m_width) {
				t_endX=m_width-1;
			}
			if(t_endY>=m_height) {
				t_endY=m_height-1;
			}
		}
		return (new c_Rect().m_Rect_new(t_startX,t_startY,t_endX-t_startX,t_endY-t_startY));
	}
	public final void p_UpdateSpecialTiles() {
		c_Enumerator19 t_=m_specialTilesList.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			int t_tile=t_.p_NextObject();
			c_SpecialTile t_t=m_specialTiles.p_Get2(t_tile);
			if((t_t)!=null) {
				t_t.p_Update();
				// Dropped from both structures, so it is neither looked up nor iterated again.
				if(t_t.p_IsDestroyed()) {
					m_specialTiles.p_Remove14(t_tile);
					m_specialTilesList.p_Remove14(t_tile);
				}
			}
		}
	}
	public final void p_RenderSpecialTiles() {
		c_Enumerator19 t_=m_specialTilesList.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			int t_tile=t_.p_NextObject();
			c_SpecialTile t_t=m_specialTiles.p_Get2(t_tile);
			t_t.p_Render2(p_GetOffsetX(),p_GetOffsetY());
		}
	}
	public final void p_OnRender() {
		if(m_visible) {
			c_Rect t_viewport=p_GetCurrentViewport();
			for(int t_x=(int)t_viewport.m_point.m_x;t_x<=t_viewport.m_point.m_x+t_viewport.m_size.m_x;t_x=t_x+1) {
				for(int t_y=(int)t_viewport.m_point.m_y;t_y<=t_viewport.m_point.m_y+t_viewport.m_size.m_y;t_y=t_y+1) {
					// Wraps any cell into the grid: with m_width 10, -1 maps to 9 and -10 to 0, so
					// in loop mode the layer repeats.
					int t_gx=t_x;
					if(t_gx<0) {
						t_gx=m_width-bb_math.g_Abs(t_gx)%m_width;
					}
					t_gx%=m_width;
					int t_gy=t_y;
					if(t_gy<0) {
						t_gy=m_height-bb_math.g_Abs(t_gy)%m_height;
					}
					t_gy%=m_height;
					if(m_data[t_gx][t_gy]>0) {
						int t_tx=(int)((float)m_parentMap.m_tileWidth*(float)t_x-p_GetOffsetX());
						int t_ty=(int)((float)m_parentMap.m_tileHeight*(float)t_y-p_GetOffsetY());
						c_Tileset t_tiles=m_parentMap.p_GetTilesetForTileId(m_data[t_gx][t_gy]);
						m_renderer.p_OnRender3(m_data[t_gx][t_gy] - t_tiles.m_firstGID,t_tiles.m_tiles,t_tx,t_ty,m_data[t_gx][t_gy],t_gx,t_gy);
					}
				}
			}
			// Alpha is global graphics state, so it is reset to opaque before the special tiles
			// are drawn.
			bb_graphics.g_SetAlpha(1.0f);
			p_RenderSpecialTiles();
		}
	}
}
