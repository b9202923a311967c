/*
 * Drives the game's dispatch. OnUpdate swaps the event lists, updates handlers and delivers custom
 * events. It then removes destroyed components and applies queued reordering. OnRender clears to
 * the background color and runs three render passes. Each component is held in the listener list,
 * in the info list of c_GameComponent records and in every handler, so registering, removing and
 * reordering each touch all of these. AddEventHandler does not pass a new handler the components
 * registered before it, and OnBack offers the back button to listeners from newest to oldest.
 */
package com.zenlera.sophiasworld;

/**
 * Holds registered components, event handlers and two event lists that swap each update;
 * components are kept in registration order unless moved to the front.
 */
class c_EventManager implements c_EventManagerInterface 
{
	c_List m_eventListeners=null;
	c_List2 m_eventListenersInfo=null;
	c_List3 m_eventHandlers=null;
	c_List4 m_events=null;
	c_List4 m_eventBuffer=null;
	c_List m_componentsToFrontQueue=null;
	/**
	 * Black by default; OnRender clears the screen to this color before any handler draws.
	 */
	c_Color m_backgroundColor=new c_Color().m_Color_new(0,0,0);
	public final c_EventManager m_EventManager_new(){
		this.m_eventListeners=(new c_List().m_List_new());
		this.m_eventListenersInfo=(new c_List2().m_List_new());
		this.m_eventHandlers=(new c_List3().m_List_new());
		this.m_events=(new c_List4().m_List_new());
		this.m_eventBuffer=(new c_List4().m_List_new());
		this.m_componentsToFrontQueue=(new c_List().m_List_new());
		return this;
	}
	/**
	 * Adds the component to every list and to each handler present now, and only then calls
	 * OnComponentRegister, so the manager already holds the component during that callback.
	 * Registering the same object twice adds it twice everywhere.
	 */
	public final void p_RegisterComponent(Object t_component,String t_namespace,int t_priority){
		this.m_eventListeners.p_AddLast(t_component);
		this.m_eventListenersInfo.p_AddLast2(new c_GameComponent().m_GameComponent_new(t_component,t_namespace,t_priority));
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eh=t_.p_NextObject();
			t_eh.p_AddObject(t_component);
		}
		if(bb_std_lang.as(c_RegisterableComponent.class, t_component)!=null){
			bb_std_lang.as(c_RegisterableComponent.class, t_component).p_OnComponentRegister(this);
		}
	}
	public final void p_AddEventHandler(c_EventHandler t_eventHandler){
		this.m_eventHandlers.p_AddLast3(t_eventHandler);
	}
	/**
	 * The lists are swapped, not copied. The buffer then starts as a new empty list, so the events
	 * delivered last tick are not delivered again.
	 */
	public final void p_SwapEventBuffer(){
		c_List4 t_tEvents=this.m_eventBuffer;
		this.m_eventBuffer=this.m_events;
		this.m_events=t_tEvents;
		this.m_eventBuffer=(new c_List4().m_List_new());
	}
	/**
	 * Delivery is handler by handler: with handlers A, B and events e1, e2 the calls are A(e1),
	 * A(e2), B(e1), B(e2).
	 */
	public final void p_OnCustomEvents(){
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_CustomHandler.class, t_eventHandler)!=null){
				c_Enumerator2 t_2=this.m_events.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Event t_event=t_2.p_NextObject();
					bb_std_lang.as(c_CustomHandler.class, t_eventHandler).p_OnCustomEvent(t_event);
				}
			}
		}
	}
	public final void p_RemoveComponent(Object t_component){
		// Stays true unless an info record for this exact reference is found, so OnComponentRemove
		// does not fire for an unregistered or already removed component.
		boolean t_componentAlreadyRemoved=true;
		this.m_eventListeners.p_Remove(t_component);
		c_Enumerator4 t_=this.m_eventListenersInfo.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameComponent t_gameComponent=t_.p_NextObject();
			// Identity comparison: an equal but distinct object is not matched.
			if(t_gameComponent.m_component==t_component){
				this.m_eventListenersInfo.p_Remove3(t_gameComponent);
				t_componentAlreadyRemoved=false;
			}
		}
		c_Enumerator t_2=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_EventHandler t_eh=t_2.p_NextObject();
			t_eh.p_Remove(t_component);
		}
		if(bb_std_lang.as(c_RegisterableComponent.class, t_component)!=null 
		&& t_componentAlreadyRemoved==false){
			bb_std_lang.as(c_RegisterableComponent.class, t_component).p_OnComponentRemove(this);
		}
	}
	/**
	 * Moves the component to the end of the listener list and of each handler, while the info list
	 * keeps its order. Being last makes it first in OnBack's backward walk.
	 */
	public final void p_ComponentToFrontInstantly(Object t_component){
		this.m_eventListeners.p_Remove(t_component);
		this.m_eventListeners.p_AddLast(t_component);
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eh=t_.p_NextObject();
			t_eh.p_Remove(t_component);
			t_eh.p_AddObject(t_component);
		}
	}
	public final void p_BringAllQueuedComponentsToFront(){
		c_Enumerator3 t_=this.m_componentsToFrontQueue.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_component=t_.p_NextObject();
			this.p_ComponentToFrontInstantly(t_component);
		}
		// Cleared after the loop, so each queued move is applied once; a component queued twice
		// still ends up last.
		this.m_componentsToFrontQueue.p_Clear();
	}
	public final void p_OnUpdate(){
		// Swapping first means the custom events delivered below are the ones that sat in the
		// buffer when this update began.
		this.p_SwapEventBuffer();
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_UpdateHandler.class, t_eventHandler)!=null){
				// A fixed step of 1.0 is passed on each update, so handlers advance per update
				// rather than per elapsed time.
				bb_std_lang.as(c_UpdateHandler.class, t_eventHandler).p_OnUpdate2(1.0f);
			}
		}
		this.p_OnCustomEvents();
		c_Enumerator3 t_2=this.m_eventListeners.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			Object t_el=t_2.p_NextObject();
			if(bb_std_lang.as(c_Destroyable.class, t_el)!=null){
				if(bb_std_lang.as(c_Destroyable.class, t_el).p_IsDestroyed()){
					// OnDestroy runs before RemoveComponent, so the component is still registered
					// while it runs.
					bb_std_lang.as(c_Destroyable.class, t_el).p_OnDestroy();
					this.p_RemoveComponent(t_el);
				}
			}
		}
		// Queued moves come last, so handlers and the destroy pass above run in the order the
		// update started with.
		this.p_BringAllQueuedComponentsToFront();
	}
	public final void p_OnRender(){
		bb_graphics.g_Cls(this.m_backgroundColor.m_r,this.m_backgroundColor.m_g,this.m_backgroundColor.m_b);
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_RenderHandler.class, t_eventHandler)!=null){
				bb_std_lang.as(c_RenderHandler.class, t_eventHandler).p_OnPreRender();
			}
		}
		// Separate passes: every handler finishes pre-render before any renders, and all rendering
		// finishes before any post-render.
		c_Enumerator t_2=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_EventHandler t_eventHandler2=t_2.p_NextObject();
			if(bb_std_lang.as(c_RenderHandler.class, t_eventHandler2)!=null){
				bb_std_lang.as(c_RenderHandler.class, t_eventHandler2).p_OnRender();
			}
		}
		c_Enumerator t_3=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_EventHandler t_eventHandler3=t_3.p_NextObject();
			if(bb_std_lang.as(c_RenderHandler.class, t_eventHandler3)!=null){
				bb_std_lang.as(c_RenderHandler.class, t_eventHandler3).p_OnPostRender();
			}
		}
	}
	public final void p_OnSuspend(){
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_SuspendHandler.class, t_eventHandler)!=null){
				bb_std_lang.as(c_SuspendHandler.class, t_eventHandler).p_OnSuspend();
			}
		}
	}
	public final void p_OnResume(){
		c_Enumerator t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_SuspendHandler.class, t_eventHandler)!=null){
				bb_std_lang.as(c_SuspendHandler.class, t_eventHandler).p_OnResume();
			}
		}
	}
	public final void p_OnBack(){
		// The first listener whose OnBack returns true consumes the press, and later ones are not
		// asked.
		c_BackwardsEnumerator t_=this.m_eventListeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_obj=t_.p_NextObject();
			if(bb_std_lang.as(c_BackButtonHandler.class, t_obj)!=null){
				if(bb_std_lang.as(c_BackButtonHandler.class, t_obj).p_OnBack()){
					return;
				}
			}
		}
		// Reached when no listener handles the press, and also when no listeners are registered.
		bb_app.g_EndApp();
	}
	public final void p_ComponentToFront(Object t_component){
		// Deferred until the end of the next OnUpdate, through BringAllQueuedComponentsToFront.
		this.m_componentsToFrontQueue.p_AddLast(t_component);
	}
}
