/*
 * Static helper that makes a weighted random choice among the pooled ad providers that support
 * fullscreen ads.
 */
package com.zenlera.sophiasworld;

abstract class c_AdManagerHelper {

	// picks a fullscreen-capable provider at random, weighted by its configured weight
	public static c_FullscreenAd m_GetRandomProvider(c_StringMap5 adProviders, c_StringMap6 adProvidersWeight) {
		// The first pass sums only the weights of providers that implement c_FullscreenAd, so the
		// draw below covers just those.
		float sumWeight = 0.0f;
		
		c_NodeEnumerator6 iterator = adProviders.p_ObjectEnumerator();
		while(iterator.p_HasNext()) {
			c_Node21 node = iterator.p_NextObject();
			if (bb_std_lang.as(c_FullscreenAd.class, node.p_Value())!=null) {
				sumWeight += adProvidersWeight.p_Get(node.p_Key());
				bb_std_lang.print("sumweight:  "+String.valueOf(sumWeight));
			}
		}
		
		
		c_AdProvider adProvider = null;
		
		float range = bb_random.g_Rnd2(0, sumWeight);
		bb_std_lang.print("random: "+String.valueOf(range));
		iterator = adProviders.p_ObjectEnumerator();
		while(iterator.p_HasNext()) {
			c_Node21 node = iterator.p_NextObject();
			if (bb_std_lang.as(c_FullscreenAd.class, node.p_Value())!=null) {
				range -= adProvidersWeight.p_Get(node.p_Key());
				// Weights are subtracted in map order until the draw goes below zero. Example:
				// weights 2 and 3 with a draw of 2.5 give 0.5, then -2.5, so the second provider
				// wins. An empty pool returns null.
				if (range < 0) {
					adProvider = node.p_Value();
					break;
				}
			}
		}
		
		return bb_std_lang.as(c_FullscreenAd.class, adProvider);
	}
	
}
