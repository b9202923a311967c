/*
 * Callback receiving a purchase result code and the product it concerns.
 */
package com.zenlera.sophiasworld;

interface c_IOnBuyProductComplete{
	public abstract void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
