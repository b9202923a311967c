package com.zenlera.sophiasworld;

class c_Collision
{
	
	//************************** Class only methods **************************
	public static boolean m_IntersectRect(float t_x1,float t_y1,float t_w1,float t_h1,float t_x2,float t_y2,float t_w2,float t_h2)
	{
		// Edges that only touch count as an intersection.
		if (t_x1>t_x2+t_w2)	return false;	// box#1 is right of box#2 	
		if (t_x1+t_w1<t_x2)	return false; 	// box#1 is left of box#2 
		if (t_y1>t_y2+t_h2) return false;	// box#1 is below box#2 
		if (t_y1+t_h1<t_y2) return false;	// box#1 is above box#2 
	
		return true;
	}
}
