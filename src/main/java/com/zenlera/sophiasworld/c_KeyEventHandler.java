/*
 * Turns per-update polling of key codes 0 to 254 into hit, down and up events, and feeds those
 * events, then any queued typed characters, to registered listeners. p_AddObject sorts an object
 * into one list for each listener interface it implements. p_OnUpdate2 first advances each key's
 * state through p_UpdateKeyStates, then walks the matching lists from newest to oldest. One
 * c_KeyEvent is reused for every dispatch, and a listener stops further delivery of an event by
 * setting its consumed flag.
 */
package com.zenlera.sophiasworld;

class c_KeyEventHandler implements c_UpdateHandler{
	c_KeyEvent m_keyEvent=null;
	c_List10 m_objOnKeyHit=new c_List10().m_List_new();
	c_List11 m_objOnKeyDown=new c_List11().m_List_new();
	c_List12 m_objOnKeyUp=new c_List12().m_List_new();
	c_List13 m_objOnChar=new c_List13().m_List_new();
	/**
	 * Each key's bit set: 1 means hit this update, 2 means held, 4 means released this update; the
	 * only values ever stored are 0, 3, 2 and 4.
	 */
	int[] m_keyState=new int[255];
	public final c_KeyEventHandler m_KeyEventHandler_new(){
		m_keyEvent=(new c_KeyEvent()).m_KeyEvent_new();
		return this;
	}
	/**
	 * An object that implements several listener interfaces goes into each matching list;
	 * duplicates are not checked for, so adding the same object twice registers it twice.
	 */
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_IOnKeyHit.class,t_o)!=null){
			m_objOnKeyHit.p_AddLast10(bb_std_lang.as(c_IOnKeyHit.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyDown.class,t_o)!=null){
			m_objOnKeyDown.p_AddLast11(bb_std_lang.as(c_IOnKeyDown.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyUp.class,t_o)!=null){
			m_objOnKeyUp.p_AddLast12(bb_std_lang.as(c_IOnKeyUp.class,t_o));
		}
		if(bb_std_lang.as(c_IOnChar.class,t_o)!=null){
			m_objOnChar.p_AddLast13(bb_std_lang.as(c_IOnChar.class,t_o));
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_IOnKeyHit.class,t_o)!=null){
			m_objOnKeyHit.p_Remove9(bb_std_lang.as(c_IOnKeyHit.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyDown.class,t_o)!=null){
			m_objOnKeyDown.p_Remove10(bb_std_lang.as(c_IOnKeyDown.class,t_o));
		}
		if(bb_std_lang.as(c_IOnKeyUp.class,t_o)!=null){
			m_objOnKeyUp.p_Remove11(bb_std_lang.as(c_IOnKeyUp.class,t_o));
		}
		if(bb_std_lang.as(c_IOnChar.class,t_o)!=null){
			m_objOnChar.p_Remove12(bb_std_lang.as(c_IOnChar.class,t_o));
		}
	}
	/**
	 * A key goes from 0 to 3 (hit plus down) on a hit, then to 2 while held, to 4 on the update
	 * its release is seen, and back to 0 one update later; a key released right after its hit goes
	 * from 3 straight to 4.
	 */
	public final void p_UpdateKeyStates(){
		int t_i=0;
		do{
			if(t_i>bb_std_lang.length(m_keyState)-1){
				break;
			}
			if(m_keyState[t_i]==0){
				if(bb_input.g_KeyHit(t_i)!=0){
					m_keyState[t_i]=3;
				}
			}else{
				if((m_keyState[t_i] & 1)!=0){
					if(bb_input.g_KeyDown(t_i)!=0){
						m_keyState[t_i]=2;
					}else{
						m_keyState[t_i]=4;
					}
				}else{
					if((m_keyState[t_i] & 4)!=0){
						m_keyState[t_i]=0;
					}else{
						if(bb_input.g_KeyDown(t_i)==0){
							m_keyState[t_i]=4;
						}
					}
				}
			}
			t_i+=1;
		}while(!(false));
	}
	public final void p_OnUpdate2(float t_delta){
		p_UpdateKeyStates();
		int t_i=0;
		do{
			if(t_i>bb_std_lang.length(m_keyState)-1){
				break;
			}
			if(m_keyState[t_i]!=0){
				m_keyEvent.p_InitWithCharCode(t_i);
				if((m_keyState[t_i] & 1)!=0){
					// Listeners are walked from the last added to the first, and each loop calls
					// at least one listener before it tests the consumed flag.
					c_BackwardsEnumerator2 t_=m_objOnKeyHit.p_Backwards().p_ObjectEnumerator();
					do{
						if(!t_.p_HasNext()){
							break;
						}
						c_IOnKeyHit t_obj=t_.p_NextObject();
						t_obj.p_OnKeyHit(m_keyEvent);
					}while(!(m_keyEvent.m_consumed));
				}
				if((m_keyState[t_i] & 2)!=0){
					c_BackwardsEnumerator3 t_2=m_objOnKeyDown.p_Backwards().p_ObjectEnumerator();
					do{
						if(!t_2.p_HasNext()){
							break;
						}
						c_IOnKeyDown t_obj2=t_2.p_NextObject();
						t_obj2.p_OnKeyDown(m_keyEvent);
					}while(!(m_keyEvent.m_consumed));
				}
				if((m_keyState[t_i] & 4)!=0){
					c_BackwardsEnumerator4 t_3=m_objOnKeyUp.p_Backwards().p_ObjectEnumerator();
					do{
						if(!t_3.p_HasNext()){
							break;
						}
						c_IOnKeyUp t_obj3=t_3.p_NextObject();
						t_obj3.p_OnKeyUp(m_keyEvent);
					}while(!(m_keyEvent.m_consumed));
				}
			}
			t_i+=1;
		}while(!(false));
		// Dispatch queued chars until one is consumed by a listener
		charLoop:
		do{
			int t_charCode=bb_input.g_GetChar();
			if(t_charCode==0){
				break;
			}
			m_keyEvent.p_InitWithCharCode(t_charCode);
			c_BackwardsEnumerator5 t_4=m_objOnChar.p_Backwards().p_ObjectEnumerator();
			do{
				if(!t_4.p_HasNext()){
					// Running out of listeners without a consumption jumps to the outer loop's
					// always-true test, so the next queued char is fetched; with no char listeners
					// the whole queue is drained.
					continue charLoop;
				}
				c_IOnChar t_obj4=t_4.p_NextObject();
				t_obj4.p_OnChar(m_keyEvent);
			}while(!(m_keyEvent.m_consumed));
			// Reached only when a listener consumed the char; any chars still queued are left for
			// a later update.
			break;
		}while(!(false));
	}
}
