/*
 * Callback receiving a result code and the array of owned products.
 */
package com.zenlera.sophiasworld;

interface c_IOnGetOwnedProductsComplete{
	public abstract void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
