/*
 * Gets and sets a float value selected by a tween type code.
 */
package com.zenlera.sophiasworld;

interface c_FloatAccessor extends c_Accessor
{
	public float p_GetValue(int t_tweenType);
	public void p_SetValue(int t_tweenType,float t_value);
}
