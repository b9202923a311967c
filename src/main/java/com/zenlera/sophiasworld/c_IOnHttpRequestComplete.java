/*
 * Callback handed the HTTP request object once that request completes.
 */
package com.zenlera.sophiasworld;

interface c_IOnHttpRequestComplete{
	public abstract void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
