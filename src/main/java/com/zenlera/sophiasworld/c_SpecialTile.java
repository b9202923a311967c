/*
 * Objects that update, draw at a scroll offset, and report when destroyed.
 */
package com.zenlera.sophiasworld;

interface c_SpecialTile{
	abstract void p_Render2(float t_offsetX,float t_offsetY);
	abstract void p_Update();
	abstract boolean p_IsDestroyed();
}
