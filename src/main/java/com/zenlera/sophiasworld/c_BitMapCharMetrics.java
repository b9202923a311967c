/*
 * Drawing metrics for a bitmap character: offset and size points created in the constructor, so
 * they are non-null from the start, plus a float width.
 */
package com.zenlera.sophiasworld;

class c_BitMapCharMetrics
{
	c_DrawingPoint m_drawingOffset;
	c_DrawingPoint m_drawingSize;
	float m_drawingWidth;
	public c_BitMapCharMetrics()
	{
		m_drawingOffset=(new c_DrawingPoint()).m_DrawingPoint_new();
		m_drawingSize=(new c_DrawingPoint()).m_DrawingPoint_new();
		m_drawingWidth=.0f;
	}
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new()
	{
		return this;
	}
}
