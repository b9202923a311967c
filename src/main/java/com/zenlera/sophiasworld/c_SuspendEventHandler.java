package com.zenlera.sophiasworld;

/**
 * Passes suspend and resume on to every registered c_Suspendable, in the order they were added.
 */
class c_SuspendEventHandler extends c_EventHandlerBase implements c_SuspendHandler{
	public final c_SuspendEventHandler m_SuspendEventHandler_new(){
		super.m_EventHandlerBase_new();
		return this;
	}
	public final void p_OnSuspend(){
		// Listeners run in the order m_listeners yields them. One that throws stops the calls to
		// those after it.
		c_Enumerator9 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Suspendable t_obj=t_.p_NextObject();
			t_obj.p_OnSuspend();
		}
	}
	/**
	 * Same order as suspend.
	 */
	public final void p_OnResume(){
		c_Enumerator9 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Suspendable t_obj=t_.p_NextObject();
			t_obj.p_OnResume();
		}
	}
}
