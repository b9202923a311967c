/*
 * Decides whether a parental gate was passed and reports the outcome to a c_ParentalGateCallback.
 * A shared instance is created on first use, and alert button presses are judged against the
 * stored correct button index.
 */
package com.zenlera.sophiasworld;

class c_ParentalGate implements c_AlertCallback {
    static c_ParentalGate m_instance = null;
    c_ParentalGateCallback m_callback = null;
    /**
     * -1 means no question is pending, so alert callbacks arriving then are ignored.
     */
    int m_rightIndex = -1;

    public final c_ParentalGate m_ParentalGate_new() {
        return this;
    }

    public static c_ParentalGate m_Shared() {
        if (m_instance == null) {
            m_instance = new c_ParentalGate().m_ParentalGate_new();
        }
        return m_instance;
    }

    @Override
    public final void p_OnAlertCallback(int index, String label) {
        if (this.m_rightIndex != -1) {
            // A positive index equal to m_rightIndex passes; anything else fails.
            if (index <= 0 || index != this.m_rightIndex) {
                if (index > 0) {
                    // Cleared before showing the error alert, so the Ok press on it, which reports
                    // back to this object, is ignored.
                    this.m_rightIndex = -1;
                    // German devices get the German error text; all others get English.
                    if (Device.GetLanguage().compareTo("de") == 0) {
                        c_DeviceNonNative.m_ShowAlert("Fehler", "Die Antwort war leider nicht korrekt.", new String[]{"Ok"}, this);
                    } else {
                        c_DeviceNonNative.m_ShowAlert("Sorry", "The answer was not correct.", new String[]{"Ok"}, this);
                    }
                    this.m_callback.p_OnParentalGate(false);
                } else {
                    // Index 0 or below fails without an error alert.
                    this.m_callback.p_OnParentalGate(false);
                }
            } else {
                this.m_callback.p_OnParentalGate(true);
                this.m_rightIndex = -1;
            }
            this.m_rightIndex = -1;
        }
    }

    // The gate is passed immediately without asking a question.
    public static void m_Show(c_ParentalGateCallback callback) {
        callback.p_OnParentalGate(true);
    }
}
