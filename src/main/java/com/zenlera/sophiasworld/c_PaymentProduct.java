/*
 * Describes a purchasable item by an app id and a native store id and forwards ownership checks
 * and purchases to a c_PaymentProvider. Both p_IsPurchased and p_Purchase need the provider set
 * first, and p_Purchase also needs m_paymentService.
 */
package com.zenlera.sophiasworld;

abstract class c_PaymentProduct {
    String m_nativeId = "";
    String m_id = "";
    c_PaymentProvider m_paymentProvider = null;
    c_PaymentService m_paymentService = null;
    boolean m_overwriteIsPurchased = false;

    public final c_PaymentProduct m_PaymentProduct_new() {
        return this;
    }

    public final void p_SetNativeId(String id) {
        this.m_nativeId = id;
    }

    public final void p_SetId(String id) {
        this.m_id = id;
    }

    public final boolean p_IsPurchased() {
        boolean purchased;
        // m_overwriteIsPurchased forces true without asking the provider.
        if (this.m_overwriteIsPurchased) {
            purchased = true;
        } else {
            if (this.m_paymentProvider == null) {
                bb_std_lang.error("Paymentprovider not set");
            }
            purchased = this.m_paymentProvider.p_IsPurchased2(this.m_nativeId);
        }
        return purchased;
    }

    public final void p_Purchase() {
        if (this.m_paymentProvider == null) {
            bb_std_lang.error("Paymentprovider not set");
        }
        // The provider is given the native id, while the service watches the app id.
        this.m_paymentProvider.p_Purchase2(this.m_nativeId);
        this.m_paymentService.p_WatchPurchase(this.m_id);
    }

    public final String p_GetId() {
        return this.m_id;
    }
}
