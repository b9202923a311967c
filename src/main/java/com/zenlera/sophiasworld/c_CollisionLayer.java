package com.zenlera.sophiasworld;

/**
 * Per-frame pool of collision boxes: p_Reset empties it and p_AddBox refills it, reusing the
 * existing objects.
 */
class c_CollisionLayer
{
	/* used to store all the collision objects */
	c_CollisionObject[] m_boundingBoxes=new c_CollisionObject[100];
	
	
	/** stores how many box are currently in the slots */
	int m_counter=0;
	
	// =================
	public final c_CollisionLayer m_CollisionLayer_new()
	{		
		for (int t_i=0; t_i<=99; t_i++)
		{
			m_boundingBoxes[t_i]=new c_CollisionObject().m_CollisionObject_new(0, 0, 0, 0);
		}
		return this;
	}

	// =================
	public final c_List26 p_IntersectAllRects(int t_x, int t_y, int t_w, int t_h)
	{
		// create a list for meta data
		c_List26 t_l= new c_List26().m_List_new();
		
		// search for intersection
		for (int t_i=0; t_i<=m_counter-1; t_i++)
		{
			// Only the first m_counter entries are live; later slots hold stale data.
			if ( c_Collision.m_IntersectRect(
					m_boundingBoxes[t_i].m_rect.m_x,
					m_boundingBoxes[t_i].m_rect.m_y,
					m_boundingBoxes[t_i].m_rect.m_w,
					m_boundingBoxes[t_i].m_rect.m_h,
					t_x, t_y, t_w, t_h) )
				{
					// add this to the list
					t_l.p_AddLast26(m_boundingBoxes[t_i]);
				}
		}
		return t_l;
	}

	//================
	public final c_CollisionObject p_IntersectRect(int t_x, int t_y, int t_w, int t_h)
	{
		// search for intersection
		for (int t_i=0; t_i<=m_counter-1; t_i++)
		{
			// Returns the first hit in insertion order, not the nearest one.
			if ( c_Collision.m_IntersectRect(
					m_boundingBoxes[t_i].m_rect.m_x,
					m_boundingBoxes[t_i].m_rect.m_y,
					m_boundingBoxes[t_i].m_rect.m_w,
					m_boundingBoxes[t_i].m_rect.m_h,
					t_x, t_y, t_w, t_h) )
			{
				// found a hit, return the rect
				return m_boundingBoxes[t_i];
			}
		}
		return null;
	}

	// =================
	public final void p_Reset()
	{
		m_counter=0;
	}

	// =================
	public final int p_AddBox(int t_x,int t_y,int t_w,int t_h,Object t_object)
	{
		//dont add if width<1
		if (t_w <= 0) return 0;
 
		// Grows the array by 100 slots; the new slots are null and are filled on demand below.
		if (m_counter >= bb_std_lang.length(m_boundingBoxes))
		{
			//increase array
			m_boundingBoxes = (c_CollisionObject[]) bb_std_lang.resize(m_boundingBoxes,bb_std_lang.length(m_boundingBoxes)+100,c_CollisionObject.class);
		}
		
		// Needed because slots added by resizing start out null.
		if(m_boundingBoxes[m_counter]==null)
		{
			m_boundingBoxes[m_counter]=new c_CollisionObject().m_CollisionObject_new(0,0,0,0);
		}
		// set values
		m_boundingBoxes[m_counter].m_rect.m_x=t_x;
		m_boundingBoxes[m_counter].m_rect.m_y=t_y;
		m_boundingBoxes[m_counter].m_rect.m_w=t_w;
		m_boundingBoxes[m_counter].m_rect.m_h=t_h;
		// Null is allowed, as when plain solid boxes are added.
		m_boundingBoxes[m_counter].m_object=t_object;
		
		//increase the counter
		m_counter++;
		return 0;
	}
}
