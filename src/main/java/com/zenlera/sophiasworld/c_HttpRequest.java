package com.zenlera.sophiasworld;

/**
 * One HTTP request; the listener hears of it in g_UpdateAsyncEvents once
 * the answer is in or the request has failed.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m__req=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	public final c_HttpRequest m_HttpRequest_new2(String t_req,String t_url,c_IOnHttpRequestComplete t_onComplete){
		this.m__req=new BBHttpRequest();
		this.m__onComplete=t_onComplete;
		this.m__req.Open(t_req,t_url);
		return this;
	}
	public final void p_Send(){
		// The request is registered only once sent. From then on g_UpdateAsyncEvents polls it
		// until it stops running.
		m__req.Send();
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	/**
	 * The HTTP status code, or -1 when no answer came.
	 */
	public final int p_Status(){
		return m__req.Status();
	}
	public final String p_ResponseText(){
		return m__req.ResponseText();
	}
	public final void p_UpdateAsyncEvents(){
		if(m__req.IsRunning()){
			return;
		}
		// It is removed before the callback, so the callback runs once per request.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
}
