/*
 * Receives the result of a parental gate: true when passed, false otherwise.
 */
package com.zenlera.sophiasworld;

interface c_ParentalGateCallback {
    void p_OnParentalGate(boolean passed);
}
