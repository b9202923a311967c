/*
 * Per-character record of a bitmap font holding packed position and size, drawing metrics, and an
 * optional image of its own that is loaded lazily from m_imageResourceName.
 */
package com.zenlera.sophiasworld;

class c_BitMapChar
{
	int m_packedFontIndex;
	c_DrawingPoint m_packedPosition;
	c_DrawingPoint m_packedSize;
	c_BitMapCharMetrics m_drawingMetrics;
	c_Image m_image;
	String m_imageResourceName;
	String m_imageResourceNameBackup;
	public c_BitMapChar()
	{
		m_packedFontIndex=0;
		m_packedPosition=(new c_DrawingPoint()).m_DrawingPoint_new();
		m_packedSize=(new c_DrawingPoint()).m_DrawingPoint_new();
		m_drawingMetrics=(new c_BitMapCharMetrics()).m_BitMapCharMetrics_new();
		m_image=null;
		m_imageResourceName="";
		m_imageResourceNameBackup="";
	}
	public final c_BitMapChar m_BitMapChar_new()
	{
		return this;
	}
	public final int p_SetImageResourceName(String t_value)
	{
		this.m_imageResourceName=t_value;
		return 0;
	}
	public final boolean p_CharImageLoaded()
	{
		// Counts as loaded when the image exists or the resource name is empty, so an empty name
		// means there is nothing to load.
		return ((m_image)!=null) || m_imageResourceName.compareTo("")==0;
	}
	public final int p_LoadCharImage()
	{
		if(!p_CharImageLoaded()){
			m_image=bb_graphics.g_LoadImage(m_imageResourceName,1,c_Image.m_DefaultFlags);
			// The handle is the negated drawing offset; for example, offset (3,-2) gives handle
			// (-3,2).
			m_image.p_SetHandle(-1.0f*this.m_drawingMetrics.m_drawingOffset.m_x,-1.0f*this.m_drawingMetrics.m_drawingOffset.m_y);
			m_imageResourceNameBackup=m_imageResourceName;
			// Clearing the name, which is kept in the backup, makes later calls skip loading.
			m_imageResourceName="";
		}
		return 0;
	}
}
