/*
 * Lets each shape report whether a point x, y lies inside it.
 */
package com.zenlera.sophiasworld;

//Shape interface
interface c_Shape{
	abstract boolean p_IsPointInside(float x,float y);
}
