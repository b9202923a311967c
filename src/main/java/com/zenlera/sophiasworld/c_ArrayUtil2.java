/*
 * Builds a rows-by-cols grid of c_StringMap7 slots; every row is allocated and every slot is null.
 */
package com.zenlera.sophiasworld;

abstract class c_ArrayUtil2 {

	public static c_StringMap7[][] m_Create2D(final int rows, final int cols) {
		c_StringMap7[][] array = new c_StringMap7[rows][];
		for (int i=0; i<rows; i++) {
			array[i] = new c_StringMap7[cols];
		}
		return array;
	}

}
