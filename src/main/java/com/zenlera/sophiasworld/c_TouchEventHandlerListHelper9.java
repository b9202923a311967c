/*
 * Adds or removes the object in the given list only when it is a c_Draggable. Each method returns
 * whether the type test matched.
 */
package com.zenlera.sophiasworld;

class c_TouchEventHandlerListHelper9{
	public static boolean m_AddLast(c_List t_l,Object t_object){
		if(bb_std_lang.as(c_Draggable.class,t_object)!=null){
			t_l.p_AddLast(t_object);
			return true;
		}
		return false;
	}
	public static boolean m_Remove(c_List t_l,Object t_object){
		if(bb_std_lang.as(c_Draggable.class,t_object)!=null){
			t_l.p_Remove(t_object);
			return true;
		}
		return false;
	}
}
