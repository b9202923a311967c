package com.zenlera.sophiasworld;

class c_Color
{
	/** public variables for red, green and blue */
	int m_r=0;
	int m_g=0;
	int m_b=0;
	
	/** Makes sure the values are not bigger than 255 or smaller than 0 */
	public final void p_UpdateBounds()
	{
		m_r=bb_math.g_Clamp(m_r, 0, 255);
		m_g=bb_math.g_Clamp(m_g, 0, 255);
		m_b=bb_math.g_Clamp(m_b, 0, 255);
	}
	
	//************** Public methods **************
	
	// =================
	public final c_Color m_Color_new(int t_r,int t_g,int t_b)
	{
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
		p_UpdateBounds();
		return this;
	}
	
	// =================
	public final c_Color m_Color_new2(c_Color t_c)
	{
		m_r=t_c.m_r;
		m_g=t_c.m_g;
		m_b=t_c.m_b;
		p_UpdateBounds();
		return this;
	}

	/** Sets the RGB color */
	// =================
	public final void p_Set2(int t_r,int t_g,int t_b)
	{
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
	}
	
	/** Sets the color to the graphics Device */
	// ======================
	public final void p_Set3()
	{
		bb_graphics.g_SetColor(m_r,m_g,m_b);
	}
}
