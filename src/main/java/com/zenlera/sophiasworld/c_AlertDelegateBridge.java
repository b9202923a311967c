/*
 * Adapts AlertDelegate to c_AlertCallback: Call passes the button index and label straight to the
 * stored callback. Only m_AlertDelegateBridge_new2 sets that callback.
 */
package com.zenlera.sophiasworld;

class c_AlertDelegateBridge extends AlertDelegate {
	c_AlertCallback m_callback;
	
	public c_AlertDelegateBridge() {
		m_callback = null;
	}
	
	/**
	 * The no-argument form raises an error and leaves the callback null.
	 */
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new() {
		bb_std_lang.error("use New(AlertCallback)");
		return this;
	}
	
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new2(c_AlertCallback callback) {
		m_callback=callback;
		return this;
	}
	
	@Override
	public final void Call(int button, String label) {
		m_callback.p_OnAlertCallback(button, label);
	}

}
