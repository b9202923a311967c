/*
 * Receives the index and label of the alert button the user pressed.
 */
package com.zenlera.sophiasworld;

interface c_AlertCallback {

	void p_OnAlertCallback(final int button, final String label);

}
