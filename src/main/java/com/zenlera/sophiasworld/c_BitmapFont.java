package com.zenlera.sophiasworld;

/**
 * A bitmap font read from a text file. A line "page FILE" names a page image (next to the font
 * file; pages count from 0). Every other line is one glyph: "code page x y width height offsetX
 * offsetY advance" (the glyph's rectangle on its page, where it is drawn from the pen, how far the
 * pen then moves).
 */
class c_BitmapFont implements c_Font{
	c_Image[] m_pages=new c_Image[0];
	/**
	 * Only codes 0..255 are kept. A glyph line with a larger code throws on the store below.
	 */
	c_BitMapChar[] m_chars=new c_BitMapChar[256];
	/**
	 * The pages are loaded at once; the game only passes false for t_dynamicLoad.
	 */
	public final c_BitmapFont m_BitmapFont_new(String t_path,boolean t_dynamicLoad){
		// The folder keeps its trailing slash. With no '/' in the path, lastIndexOf gives -1, so
		// the slice ends at 0.
		String t_folder=bb_std_lang.slice(t_path,0,t_path.lastIndexOf("/")+1);
		String[] t_=bb_std_lang.split(bb_app.g_LoadString(t_path),"\n");
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String[] t_f=bb_std_lang.split(t_[t_2].trim()," ");
			t_2=t_2+1;
			// Pages are appended in file order, so a glyph's page index counts page lines read so
			// far. A missing image calls error.
			if(t_f[0].compareTo("page")==0){
				c_Image t_page=bb_graphics.g_LoadImage(t_folder+t_f[1],1,0);
				if(t_page==null){
					bb_std_lang.error("Font page "+t_folder+t_f[1]+" not found");
				}
				m_pages=(c_Image[])bb_std_lang.resize(m_pages,bb_std_lang.length(m_pages)+1,c_Image.class);
				m_pages[bb_std_lang.length(m_pages)-1]=t_page;
			}else if(bb_std_lang.length(t_f)==9){
				c_BitMapChar t_c=(new c_BitMapChar()).m_BitMapChar_new();
				t_c.m_packedFontIndex=Integer.parseInt(t_f[1]);
				t_c.m_packedPosition.m_x=(float)Integer.parseInt(t_f[2]);
				t_c.m_packedPosition.m_y=(float)Integer.parseInt(t_f[3]);
				t_c.m_packedSize.m_x=(float)Integer.parseInt(t_f[4]);
				t_c.m_packedSize.m_y=(float)Integer.parseInt(t_f[5]);
				// The drawn size starts equal to the packed size.
				t_c.m_drawingMetrics.m_drawingSize.m_x=t_c.m_packedSize.m_x;
				t_c.m_drawingMetrics.m_drawingSize.m_y=t_c.m_packedSize.m_y;
				t_c.m_drawingMetrics.m_drawingOffset.m_x=(float)Integer.parseInt(t_f[6]);
				t_c.m_drawingMetrics.m_drawingOffset.m_y=(float)Integer.parseInt(t_f[7]);
				t_c.m_drawingMetrics.m_drawingWidth=(float)Integer.parseInt(t_f[8]);
				// A later line for the same code replaces the earlier glyph.
				m_chars[Integer.parseInt(t_f[0])]=t_c;
			}
		}
		return this;
	}
	/**
	 * The glyph for a character, or null when the font has none.
	 */
	public final c_BitMapChar p_GetChar(int t_code){
		// Codes from 256 up give null, as do codes that have no glyph line.
		if(t_code<bb_std_lang.length(m_chars)){
			return m_chars[t_code];
		}
		return null;
	}
	/**
	 * The sum of the advances; characters the font lacks take no room.
	 */
	public final float p_GetTxtWidth(String t_text){
		float t_width=.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p_GetChar((int)t_text.charAt(t_i));
			if(t_c!=null){
				t_width+=t_c.m_drawingMetrics.m_drawingWidth;
			}
		}
		return t_width;
	}
	/**
	 * Draws the text with its top at t_y. Align 2 centres it on t_x; any other value puts its left
	 * edge there (the game uses 2 and left).
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y,int t_align){
		if(t_align==2){
			// Example: text 40 wide drawn at x=100 with align 2 starts at x=80.
			t_x-=p_GetTxtWidth(t_text)/2.0f;
		}
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p_GetChar((int)t_text.charAt(t_i));
			if(t_c!=null){
				// A glyph with no size, such as the space, only moves the pen.
				if(t_c.m_packedSize.m_x>.0f && t_c.m_packedSize.m_y>.0f){
					// Frame 0, since every page is loaded with one frame.
					bb_graphics.g_DrawImageRect(m_pages[t_c.m_packedFontIndex],t_x+t_c.m_drawingMetrics.m_drawingOffset.m_x,t_y+t_c.m_drawingMetrics.m_drawingOffset.m_y,(int)t_c.m_packedPosition.m_x,(int)t_c.m_packedPosition.m_y,(int)t_c.m_packedSize.m_x,(int)t_c.m_packedSize.m_y,0);
				}
				t_x+=t_c.m_drawingMetrics.m_drawingWidth;
			}
		}
	}
	public final void p_DrawText2(String t_text,float t_x,float t_y){
		p_DrawText(t_text,t_x,t_y,1);
	}
}
