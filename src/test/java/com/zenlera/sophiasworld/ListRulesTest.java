package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Monkey's list rules the game rests on: a list may lose nodes or gain nodes while it is walked,
 * and removal by value removes every equal element.
 */
class ListRulesTest{
	private static c_IntList intList(int... t_values){
		c_IntList t_list=new c_IntList().m_IntList_new2();
		for(int t_v : t_values){
			t_list.p_AddLast22(t_v);
		}
		return t_list;
	}

	private static List<Integer> walk(c_IntList t_list){
		List<Integer> t_seen=new ArrayList<>();
		c_Enumerator19 t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_seen.add(t_.p_NextObject());
		}
		return t_seen;
	}

	/**
	 * Empty bodies: only the identity of each handler matters.
	 */
	private static c_EventHandler handler(){
		return new c_EventHandler(){
			public void p_AddObject(Object t_o){
			}
			public void p_Remove(Object t_o){
			}
		};
	}

	@Test
	void removingNodesWhileEnumeratingSkipsThemAndGoesOn(){
		c_IntList t_list=intList(1,2,3,4);
		List<Integer> t_seen=new ArrayList<>();
		c_Enumerator19 t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			int t_tile=t_.p_NextObject();
			t_seen.add(t_tile);
			if(t_tile==2){
				// the element just returned, and the node the enumerator now stands on
				t_list.p_Remove14(2);
				t_list.p_Remove14(3);
			}
		}
		assertEquals(List.of(1,2,4),t_seen);
		assertEquals(List.of(1,4),walk(t_list));
	}

	@Test
	void nodesAddedWhileEnumeratingAreVisited(){
		c_List3 t_list=new c_List3().m_List_new();
		c_EventHandler t_a=handler();
		c_EventHandler t_b=handler();
		c_EventHandler t_added=handler();
		t_list.p_AddLast3(t_a);
		t_list.p_AddLast3(t_b);
		List<c_EventHandler> t_seen=new ArrayList<>();
		c_Enumerator t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_h=t_.p_NextObject();
			t_seen.add(t_h);
			if(t_h==t_a){
				// Added at the end during the walk, so it is visited after the others.
				t_list.p_AddLast3(t_added);
			}
		}
		assertEquals(List.of(t_a,t_b,t_added),t_seen);
	}

	@Test
	void removalByValueRemovesEveryEqualElement(){
		// Equal values at both ends and next to each other.
		c_IntList t_list=intList(5,1,5,5,2,5);
		t_list.p_Remove14(5);
		assertEquals(List.of(1,2),walk(t_list));
	}

	@Test
	void backwardsWalkOverKeyHandlersSkipsRemovedNodes(){
		c_List10 t_list=new c_List10().m_List_new();
		List<c_IOnKeyHit> t_handlers=new ArrayList<>();
		for(int t_i=0;t_i<4;t_i++){
			// a new object each time (a non-capturing lambda would be one shared instance)
			c_IOnKeyHit t_h=new c_IOnKeyHit(){
				public void p_OnKeyHit(c_KeyEvent t_keyEvent){
				}
			};
			t_handlers.add(t_h);
			t_list.p_AddLast10(t_h);
		}
		List<c_IOnKeyHit> t_seen=new ArrayList<>();
		c_BackwardsEnumerator2 t_=t_list.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IOnKeyHit t_obj=t_.p_NextObject();
			t_seen.add(t_obj);
			if(t_obj==t_handlers.get(2)){
				// a handler removes itself and the one the walk would visit next
				t_list.p_Remove9(t_handlers.get(2));
				// The walk goes 3, 2, skips the removed 1 and reaches 0.
				t_list.p_Remove9(t_handlers.get(1));
			}
		}
		assertEquals(List.of(t_handlers.get(3),t_handlers.get(2),t_handlers.get(0)),t_seen);
	}
}
