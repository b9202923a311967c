/*
 * Anything that advances itself when given an update time delta.
 */
package com.zenlera.sophiasworld;

interface c_Updateable{
	public void p_OnUpdate2(float t_delta);
}
