/*
 * Declares no fields or methods beyond a no-argument constructor.
 */
package com.zenlera.sophiasworld;

class c_MapOrientation {
	public c_MapOrientation() {
	}
}
