/*
 * Turns per-frame pointer state from a mouse controller into callbacks on registered objects. On
 * each update it walks every touch index and every registered object, newest first. Shapes compete
 * to be the topmost object under the pointer. Non-shape objects receive the event callbacks for
 * that touch index regardless of position. After the walk, hover changes, press, drag and release
 * go to the top object or to the object pressed earlier. One c_TouchEvent is reused for every
 * callback, and its fields are overwritten before each dispatch.
 */
package com.zenlera.sophiasworld;

class c_TouchEventHandler implements c_UpdateHandler{
	c_MouseController m_mouseController=null;
	c_Vector2D m_delta=null;
	c_TouchEvent m_touchEvent=null;
	/**
	 * Registered receivers in add order. Updates walk this list backwards, so later additions are
	 * tested and notified first.
	 */
	c_List m_objects=(new c_List()).m_List_new();
	Object m_topObject=null;
	/**
	 * These per-touch-index arrays carry state from one update to the next: the object pressed on
	 * each index and the object that was on top last frame.
	 */
	Object[] m_lastHitObject=new Object[c_MouseController.m_touchIndexes];
	Object[] m_lastTopObject=new Object[c_MouseController.m_touchIndexes];
	public final c_TouchEventHandler m_TouchEventHandler_new(){
		this.m_mouseController=(new c_MouseController()).m_MouseController_new();
		this.m_delta=c_Vector2D.m_Zero();
		this.m_touchEvent=(new c_TouchEvent()).m_TouchEvent_new();
		return this;
	}
	/**
	 * The helpers are tried in a fixed order, and the first whose type test matches appends the
	 * object, so an object is added at most once per call. An object matching none of the types is
	 * not added.
	 */
	public final void p_AddObject(Object t_o){
		if(c_TouchEventHandlerListHelper.m_AddLast(this.m_objects,t_o)){
		}else{
			if(c_TouchEventHandlerListHelper2.m_AddLast(this.m_objects,t_o)){
			}else{
				if(c_TouchEventHandlerListHelper3.m_AddLast(this.m_objects,t_o)){
				}else{
					if(c_TouchEventHandlerListHelper4.m_AddLast(this.m_objects,t_o)){
					}else{
						if(c_TouchEventHandlerListHelper5.m_AddLast(this.m_objects,t_o)){
						}else{
							if(c_TouchEventHandlerListHelper6.m_AddLast(this.m_objects,t_o)){
							}else{
								if(c_TouchEventHandlerListHelper7.m_AddLast(this.m_objects,t_o)){
								}else{
									if(c_TouchEventHandlerListHelper8.m_AddLast(this.m_objects,t_o)){
									}else{
										if(c_TouchEventHandlerListHelper9.m_AddLast(this.m_objects,t_o)){
										}else{
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Uses the same helper order as p_AddObject, so removal goes through the same type test that
	 * admitted the object.
	 */
	public final void p_Remove(Object t_o){
		if(c_TouchEventHandlerListHelper.m_Remove(this.m_objects,t_o)){
		}else{
			if(c_TouchEventHandlerListHelper2.m_Remove(this.m_objects,t_o)){
			}else{
				if(c_TouchEventHandlerListHelper3.m_Remove(this.m_objects,t_o)){
				}else{
					if(c_TouchEventHandlerListHelper4.m_Remove(this.m_objects,t_o)){
					}else{
						if(c_TouchEventHandlerListHelper5.m_Remove(this.m_objects,t_o)){
						}else{
							if(c_TouchEventHandlerListHelper6.m_Remove(this.m_objects,t_o)){
							}else{
								if(c_TouchEventHandlerListHelper7.m_Remove(this.m_objects,t_o)){
								}else{
									if(c_TouchEventHandlerListHelper8.m_Remove(this.m_objects,t_o)){
									}else{
										if(c_TouchEventHandlerListHelper9.m_Remove(this.m_objects,t_o)){
										}else{
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Each p_Send method calls its callback only when bb_std_lang.as yields a non-null view of the
	 * object as that interface. Objects without it are skipped.
	 */
	public final void p_SendOnTouchHit(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnTouchHit.class,t_object)!=null){
			bb_std_lang.as(c_IOnTouchHit.class,t_object).p_OnTouchHit(t_touchEvent);
		}
	}
	public final void p_SendOnDragStart(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_Draggable.class,t_object)!=null){
			bb_std_lang.as(c_Draggable.class,t_object).p_OnDragStart(t_touchEvent);
		}
	}
	public final void p_SendOnTouchDown(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnTouchDown.class,t_object)!=null){
			bb_std_lang.as(c_IOnTouchDown.class,t_object).p_OnTouchDown(t_touchEvent);
		}
	}
	public final void p_SendOnTouchDblClick(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnTouchDblClick.class,t_object)!=null){
			bb_std_lang.as(c_IOnTouchDblClick.class,t_object).p_OnTouchDblClick(t_touchEvent);
		}
	}
	public final void p_SendOnDrag(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_Draggable.class,t_object)!=null){
			bb_std_lang.as(c_Draggable.class,t_object).p_OnDrag(t_touchEvent);
		}
	}
	public final void p_SendOnMouseMove(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnMouseMove.class,t_object)!=null){
			bb_std_lang.as(c_IOnMouseMove.class,t_object).p_OnMouseMove(t_touchEvent);
		}
	}
	public final void p_SendOnTouchUp(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnTouchUp.class,t_object)!=null){
			bb_std_lang.as(c_IOnTouchUp.class,t_object).p_OnTouchUp(t_touchEvent);
		}
	}
	public final void p_SendOnDragStop(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_Draggable.class,t_object)!=null){
			bb_std_lang.as(c_Draggable.class,t_object).p_OnDragStop(t_touchEvent);
		}
	}
	public final void p_SendOnMouseOut(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnMouseOut.class,t_object)!=null){
			bb_std_lang.as(c_IOnMouseOut.class,t_object).p_OnMouseOut(t_touchEvent);
		}
	}
	public final void p_SendOnMouseOver(Object t_object,c_TouchEvent t_touchEvent){
		if(bb_std_lang.as(c_IOnMouseOver.class,t_object)!=null){
			bb_std_lang.as(c_IOnMouseOver.class,t_object).p_OnMouseOver(t_touchEvent);
		}
	}
	/**
	 * The controller must be updated first, because every query below reads the state it has just
	 * computed for this frame.
	 */
	public final void p_OnUpdate2(float t_delta){
		bb_profiler.g_Profile("TouchEventHandler->Update");
		this.m_mouseController.p_OnUpdate2(t_delta);
		for(int t_touchIndex=0;t_touchIndex<=c_MouseController.m_touchIndexes-1;t_touchIndex++){
			int t_x=this.m_mouseController.p_GetX(t_touchIndex);
			int t_y=this.m_mouseController.p_GetY(t_touchIndex);
			// A fresh delta vector is made for each touch index, so the event for one index never
			// shares its delta object with another.
			this.m_delta=(new c_Vector2D()).m_Vector2D_new(0.0f,0.0f);
			this.m_delta.m_x=this.m_mouseController.p_GetDX(t_touchIndex);
			this.m_delta.m_y=this.m_mouseController.p_GetDY(t_touchIndex);
			this.m_touchEvent.m_position=this.m_mouseController.m_position[t_touchIndex];
			this.m_touchEvent.m_delta=this.m_delta;
			// The touch index is exposed as the button number. Index 0 reports 0.
			this.m_touchEvent.m_buttonNum=t_touchIndex;
			this.m_topObject=null;
			// Backwards order makes the most recently added shape win the top-object test when
			// shapes overlap.
			c_BackwardsEnumerator t_=this.m_objects.p_Backwards().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				Object t_obj=t_.p_NextObject();
				// On the frame of a new hit the delta is forced to zero, so a press does not
				// report the jump from the previous position.
				if(this.m_mouseController.p_TouchHit(t_touchIndex)){
					this.m_delta.m_x=0.0f;
					this.m_delta.m_y=0.0f;
				}
				if(bb_std_lang.as(c_Shape.class,t_obj)!=null){
					// A sprite's offset position shifts this shape's own test point before the
					// inside check; the touch point itself stays as it is for the next shapes.
					int t_px=t_x;
					int t_py=t_y;
					c_Sprite t_sprite=bb_std_lang.as(c_Sprite.class,t_obj);
					if(t_sprite!=null){
						float[] t_pos=t_sprite.p_GetOffsetPosition();
						t_px=(int)((float)(t_x)+t_pos[0]);
						t_py=(int)((float)(t_y)+t_pos[1]);
					}
					// Only the first shape found inside becomes the top object. Later, older
					// shapes are still tested for type, but their hit test is skipped.
					if(this.m_topObject==null){
						if(bb_std_lang.as(c_Shape.class,t_obj).p_IsPointInside(t_px,t_py)){
							this.m_topObject=t_obj;
						}
					}
				}else{
					// Non-shape objects get hit, down, double-click, drag, move and up callbacks
					// without any position test. Each sees itself as the event's object.
					this.m_touchEvent.m_object=t_obj;
					if(this.m_mouseController.p_TouchHit(t_touchIndex)){
						this.p_SendOnTouchHit(t_obj,this.m_touchEvent);
						this.p_SendOnDragStart(t_obj,this.m_touchEvent);
					}
					if(this.m_mouseController.p_TouchDown(t_touchIndex)){
						this.p_SendOnTouchDown(t_obj,this.m_touchEvent);
					}
					if(this.m_mouseController.p_DblClick(t_touchIndex)){
						this.p_SendOnTouchDblClick(t_obj,this.m_touchEvent);
					}
					if(this.m_mouseController.p_HasMoved(t_touchIndex)){
						if(this.m_mouseController.p_TouchDown(t_touchIndex)){
							this.p_SendOnDrag(t_obj,this.m_touchEvent);
						}
						this.p_SendOnMouseMove(t_obj,this.m_touchEvent);
					}
					if(this.m_mouseController.p_TouchUp(t_touchIndex)){
						this.p_SendOnTouchUp(t_obj,this.m_touchEvent);
						this.p_SendOnDragStop(t_obj,this.m_touchEvent);
					}
				}
			}
			// A change of top object sends mouse-out to the old one first, then mouse-over to the
			// new one. Either side may be null, and nothing is sent for a null side.
			if(this.m_topObject!=this.m_lastTopObject[t_touchIndex]){
				if(this.m_lastTopObject[t_touchIndex]!=null){
					this.m_touchEvent.m_object=this.m_lastTopObject[t_touchIndex];
					this.p_SendOnMouseOut(this.m_lastTopObject[t_touchIndex],this.m_touchEvent);
				}
				if(this.m_topObject!=null){
					this.m_touchEvent.m_object=this.m_topObject;
					this.p_SendOnMouseOver(this.m_topObject,this.m_touchEvent);
				}
			}
			if(this.m_topObject!=null){
				this.m_touchEvent.m_buttonNum=t_touchIndex;
				this.m_touchEvent.m_object=this.m_topObject;
				// This double-click check runs before the hit below updates the last hit object.
				// The top object gets a double-click only if it was already stored as this index's
				// last hit object.
				if(this.m_mouseController.p_DblClick(t_touchIndex) && this.m_lastHitObject[t_touchIndex]==this.m_topObject){
					this.p_SendOnTouchDblClick(this.m_topObject,this.m_touchEvent);
				}
				// Recording the hit object here lets drag and release reach it later, even after
				// the pointer has left it.
				if(this.m_mouseController.p_TouchHit(t_touchIndex)){
					this.m_lastHitObject[t_touchIndex]=this.m_topObject;
					this.p_SendOnTouchHit(this.m_topObject,this.m_touchEvent);
					this.p_SendOnDragStart(this.m_topObject,this.m_touchEvent);
				}
				if(this.m_mouseController.p_TouchDown(t_touchIndex)){
					this.p_SendOnTouchDown(this.m_topObject,this.m_touchEvent);
				}
			}
			// Drag, up and drag-stop go to the object pressed on this index, not to whatever is
			// now on top.
			this.m_touchEvent.m_object=this.m_lastHitObject[t_touchIndex];
			if(this.m_lastHitObject[t_touchIndex]!=null){
				if(this.m_mouseController.p_HasMoved(t_touchIndex) && this.m_mouseController.p_TouchDown(t_touchIndex)){
					this.p_SendOnDrag(this.m_lastHitObject[t_touchIndex],this.m_touchEvent);
				}
				if(this.m_mouseController.p_TouchUp(t_touchIndex)){
					this.p_SendOnTouchUp(this.m_lastHitObject[t_touchIndex],this.m_touchEvent);
					this.p_SendOnDragStop(this.m_lastHitObject[t_touchIndex],this.m_touchEvent);
					// Clearing this on release ends the press, so no further drag or up events
					// reach that object.
					this.m_lastHitObject[t_touchIndex]=null;
				}
			}
			// Mouse-move for the top object is sent after the press handling, so within one frame
			// it arrives after hit, down and drag.
			if(this.m_topObject!=null){
				if(this.m_mouseController.p_HasMoved(t_touchIndex)){
					this.m_touchEvent.m_object=this.m_topObject;
					this.p_SendOnMouseMove(this.m_topObject,this.m_touchEvent);
				}
			}
			// This is stored for the next frame's hover comparison.
			this.m_lastTopObject[t_touchIndex]=this.m_topObject;
		}
		bb_profiler.g_Done();
	}
}
