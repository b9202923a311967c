/*
 * Builds a rows-by-cols int array with every row allocated and zero-filled.
 */
package com.zenlera.sophiasworld;

abstract class c_ArrayUtil {

	public static int[][] m_Create2D(final int rows, final int cols) {
		final int[][] array = new int[rows][];
		for (int i=0; i<rows; i++) {
			array[i] = new int[cols];
		}
		return array;
	}

}
