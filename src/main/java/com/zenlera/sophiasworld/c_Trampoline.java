/*
 * Declares the single callback p_OnJump for objects that react to a jump.
 */
package com.zenlera.sophiasworld;

interface c_Trampoline{
	public void p_OnJump();
}
