/*
 * Callback run with a c_PaymentProduct when its purchase state changes.
 */
package com.zenlera.sophiasworld;

interface c_PurchaseStateChanged{
	public void p_OnPurchaseStateChanged(c_PaymentProduct t_paymentProduct);
}
