package com.zenlera.sophiasworld;

/**
 * Pairs a rectangle with its owner; instances are reused by c_CollisionLayer.
 */
class c_CollisionObject
{
	/** Holds the x,y, position, and w,h for the collision */
	c_Rect2 m_rect=null;
	/** some object that has to be associated with a collision box. Can be anything: Block, Enemy, Tile,....*/
	Object m_object=null;
	
	
	// =================
    public final c_CollisionObject m_CollisionObject_new(int t_x,int t_y,int t_w,int t_h)
	{
	    // Starts with no owner.
	    m_rect=new c_Rect2().m_Rect_new(t_x,t_y,t_w,t_h);
	    m_object=null;
	    return this;
	}
    // =================
	public final c_CollisionObject m_CollisionObject_new2()
	{
		return this;
	}
}
