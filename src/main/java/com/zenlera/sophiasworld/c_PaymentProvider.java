/*
 * Contract for store back ends: setup, busy check, ownership query and purchase, each keyed by a
 * product id string.
 */
package com.zenlera.sophiasworld;

interface c_PaymentProvider {
    void p_Init();

    boolean p_IsProcessing();

    boolean p_IsPurchased2(String id);

    void p_Purchase2(String id);
}
