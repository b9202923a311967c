/*
 * Checks the ordered maps the game uses. String keys enumerate in string order and int keys in
 * numeric order. Set replaces a value, and a missing key gives the map's default. Random inserts
 * and removals must match a TreeMap, and removing the current node during enumeration must not
 * break the walk.
 */
package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class MapRulesTest {
	/**
	 * A do-nothing special tile whose only use is identity in assertSame.
	 */
	static class Tile implements c_SpecialTile {
		public void p_Render2(float x,float y) {
		}
		public void p_Update() {
		}
		public boolean p_IsDestroyed() {
			return false;
		}
	}

	@Test
	void stringKeysEnumerateInStringOrder() {
		c_StringMap8 map=new c_StringMap8().m_StringMap_new();
		for(String k:new String[]{"width","b","height","B","a","1","tileproperties","name"}) {
			map.p_Set19(k,null);
		}
		List<String> keys=new ArrayList<>();
		c_NodeEnumerator4 e=map.p_ObjectEnumerator();
		while(e.p_HasNext()) {
			keys.add(e.p_NextObject().p_Key());
		}
		// Ordered by character code: digits before upper case before lower case, so "1" < "B" <
		// "a".
		assertEquals(List.of("1","B","a","b","height","name","tileproperties","width"),keys);
	}

	@Test
	void intKeysEnumerateInNumericOrder() {
		c_IntMap3 map=new c_IntMap3().m_IntMap_new();
		// Negative keys sort before zero.
		for(int k:new int[]{3,-5,100,0,42,7,-1}) {
			map.p_Set15(k,null);
		}
		assertEquals(List.of(-5,-1,0,3,7,42,100),keys(map));
	}

	@Test
	void setReplacesTheValueOfAnExistingKey() {
		c_StringMap7 strings=new c_StringMap7().m_StringMap_new();
		strings.p_Set10("ground","1");
		strings.p_Set10("ground","2");
		assertEquals("2",strings.p_Get("ground"));
		c_StringMap6 ints=new c_StringMap6().m_StringMap_new();
		ints.p_Set9("vungle",1);
		ints.p_Set9("vungle",3);
		assertEquals(3,ints.p_Get("vungle"));
	}

	@Test
	void getOfAMissingKeyGivesTheDefault() {
		c_StringMap7 strings=new c_StringMap7().m_StringMap_new();
		strings.p_Set10("block","1");
		assertEquals("",strings.p_Get("jump"));
		// A map of ints gives 0 for a missing key; maps of objects give null.
		assertEquals(0,new c_StringMap6().m_StringMap_new().p_Get("chartboost"));
		assertNull(new c_StringMap8().m_StringMap_new().p_Get("layers"));
		assertNull(new c_IntMap5().m_IntMap_new().p_Get2(12));
	}

	@Test
	void removalKeepsTheOtherKeysFindableAndInOrder() {
		// Seed 1 makes the sequence repeatable; keys in 0..299 collide often, so about a third of
		// the steps remove keys that may or may not be present.
		Random rnd=new Random(1);
		c_IntMap5 tiles=new c_IntMap5().m_IntMap_new();
		c_IntMap3 timelines=new c_IntMap3().m_IntMap_new();
		TreeMap<Integer,c_SpecialTile> expected=new TreeMap<>();
		for(int i=0;i<4000;i++) {
			int k=rnd.nextInt(300);
			if(rnd.nextInt(3)==0) {
				tiles.p_Remove14(k);
				timelines.p_Remove14(k);
				expected.remove(k);
			} else {
				Tile t=new Tile();
				tiles.p_Set20(k,t);
				timelines.p_Set15(k,null);
				expected.put(k,t);
			}
		}
		for(int k=0;k<300;k++) {
			assertSame(expected.get(k),tiles.p_Get2(k));
		}
		// The enumeration order of timelines must equal the TreeMap's sorted key set.
		assertEquals(new ArrayList<>(expected.keySet()),keys(timelines));
	}

	@Test
	void theCurrentNodeMayBeRemovedWhileEnumerating() {
		// c_Actor removes finished timelines from inside its enumeration.
		c_IntMap3 map=new c_IntMap3().m_IntMap_new();
		for(int k=0;k<200;k++) {
			map.p_Set15(k,null);
		}
		List<Integer> seen=new ArrayList<>();
		c_NodeEnumerator e=map.p_ObjectEnumerator();
		while(e.p_HasNext()) {
			int k=e.p_NextObject().p_Key();
			seen.add(k);
			// Removes two of every three keys; the multiples of 3 in 0..199 (0, 3, … 198) are the
			// 67 that stay.
			if(k%3!=0) {
				map.p_Remove14(k);
			}
		}
		// Every key is still visited once and in order, even though the node just returned was
		// removed.
		assertEquals(200,seen.size());
		for(int k=0;k<200;k++) {
			assertEquals(k,seen.get(k));
		}
		List<Integer> left=keys(map);
		assertEquals(67,left.size());
		for(int k:left) {
			assertEquals(0,k%3);
		}
	}

	/**
	 * Collects keys in enumeration order.
	 */
	static List<Integer> keys(c_IntMap3 map) {
		List<Integer> keys=new ArrayList<>();
		c_NodeEnumerator e=map.p_ObjectEnumerator();
		while(e.p_HasNext()) {
			keys.add(e.p_NextObject().p_Key());
		}
		return keys;
	}
}
