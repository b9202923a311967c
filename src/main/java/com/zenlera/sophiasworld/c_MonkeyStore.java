/*
 * Wraps a native store object in a small state machine: product ids are queued while closed, the
 * store is opened, and then purchases or owned-product queries run one at a time. Each async call
 * records a callback, moves to a busy state, registers this object as an async event source and
 * starts the native operation. p_UpdateAsyncEvents later polls until the native side stops
 * running, applies the result, returns to an idle state and invokes the saved callback.
 */
package com.zenlera.sophiasworld;

class c_MonkeyStore implements c_IAsyncEventSource {
	BBMonkeyStore m__store = null;
	// <0 unavailable, 0 closed, 1 open, 2 opening, 3 buying, 4 fetching owned products
	int m__state = 0;
	c_Stack6 m__products = (new c_Stack6()).m_Stack_new();
	BBProduct[] m__bbproducts = new BBProduct[0];
	c_IOnOpenStoreComplete m__onOpen = null;
	/**
	 * Filled only by a successful open, keyed by product identifier; p_GetProduct reads from it.
	 */
	c_StringMap11 m__prods = (new c_StringMap11()).m_StringMap_new();
	c_Product m__buying = null;
	c_IOnBuyProductComplete m__onBuy = null;
	c_Product[] m__all = new c_Product[0];
	c_Product[] m__cons = new c_Product[0];
	c_Product[] m__ncons = new c_Product[0];
	c_IOnGetOwnedProductsComplete m__onGetOwned = null;
	c_MonkeyStore() {
	}
	/**
	 * True in states 1, 3 and 4: the store counts as open while buying or fetching, but not while
	 * opening (2).
	 */
	public final boolean p_IsOpen() {
		return m__state > 0 && m__state != 2;
	}
	public final boolean p_IsBusy() {
		return m__state > 1;
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete) {
		if (m__state < 0) {
			bb_std_lang.error("Store unavailable");
		}
		if (m__state == 0) {
			bb_std_lang.error("Store not open");
		}
		// Rejects every state other than 1, including those already reported by the two more
		// specific checks above.
		if (m__state != 1) {
			bb_std_lang.error("Store currently busy");
		}
		this.m__onGetOwned = t_onComplete;
		this.m__state = 4;
		bb_asyncevent.g_AddAsyncEventSource(this);
		this.m__store.GetOwnedProductsAsync();
	}
	public final c_MonkeyStore m_MonkeyStore_new() {
		this.m__store = new BBMonkeyStore();
		return this;
	}
	/**
	 * Products can be queued only while closed, and the single type, 1 or 2, is applied to every
	 * id in the array.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type) {
		if (m__state < 0) {
			bb_std_lang.error("Store unavailable");
		}
		if (m__state != 0) {
			bb_std_lang.error("Store already open");
		}
		if (t_type != 1 && t_type != 2) {
			bb_std_lang.error("Invalid product type");
		}
		String[] t_ = t_ids;
		int t_2 = 0;
		while (t_2 < bb_std_lang.length(t_)) {
			String t_id = t_[t_2];
			t_2 = t_2 + 1;
			c_Product t_p = (new c_Product()).m_Product_new();
			t_p.identifier = t_id;
			t_p.type = t_type;
			this.m__products.p_Push19(t_p);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete) {
		if (m__state < 0) {
			bb_std_lang.error("Store unavailable");
		}
		if (m__state != 0) {
			bb_std_lang.error("Store already open");
		}
		// c_Product elements go straight into the BBProduct array the native open call receives,
		// so a c_Product must be assignable to BBProduct.
		this.m__bbproducts = new BBProduct[this.m__products.p_Length2()];
		for (int t_i = 0; t_i < this.m__products.p_Length2(); t_i = t_i + 1) {
			this.m__bbproducts[t_i] = this.m__products.p_Get2(t_i);
		}
		this.m__onOpen = t_onComplete;
		this.m__state = 2;
		bb_asyncevent.g_AddAsyncEventSource(this);
		this.m__store.OpenStoreAsync(this.m__bbproducts);
	}
	public final c_Product p_GetProduct(String t_id) {
		return this.m__prods.p_Get(t_id);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete) {
		if (m__state < 0) {
			bb_std_lang.error("Store unavailable");
		}
		if (m__state == 0) {
			bb_std_lang.error("Store not open");
		}
		if (m__state != 1) {
			bb_std_lang.error("Store currently busy");
		}
		this.m__buying = t_product;
		this.m__onBuy = t_onComplete;
		this.m__state = 3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		this.m__store.BuyProductAsync(t_product);
	}
	/**
	 * Polled by the async event loop; it does nothing while the native operation runs, then
	 * unregisters itself so it is not polled again until the next request.
	 */
	public final void p_UpdateAsyncEvents() {
		if (!this.m__store.IsRunning()) {
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			int t_result = this.m__store.GetResult();
			int t_1 = this.m__state;
			if (t_1 == 2) {
				c_Stack6 t_all = (new c_Stack6()).m_Stack_new();
				c_Stack6 t_cons = (new c_Stack6()).m_Stack_new();
				c_Stack6 t_ncons = (new c_Stack6()).m_Stack_new();
				// On success only products marked valid are kept, each going into m__all, m__prods
				// and the list for its type; on failure the store returns to closed and all three
				// arrays become empty.
				if (t_result == 0) {
					c_Enumerator18 t_ = this.m__products.p_ObjectEnumerator();
					while (t_.p_HasNext()) {
						c_Product t_p = t_.p_NextObject();
						if (t_p.valid) {
							t_all.p_Push19(t_p);
							this.m__prods.p_Set22(t_p.identifier, t_p);
							if (t_p.type == 1) {
								t_cons.p_Push19(t_p);
							}
							if (t_p.type == 2) {
								t_ncons.p_Push19(t_p);
							}
						}
					}
					this.m__state = 1;
				} else {
					this.m__state = 0;
				}
				this.m__all = t_all.p_ToArray();
				this.m__cons = t_cons.p_ToArray();
				this.m__ncons = t_ncons.p_ToArray();
				// The callback field is cleared and the state set before the call, so the callback
				// can start a new operation without its new callback being wiped afterwards.
				c_IOnOpenStoreComplete t_onOpen = this.m__onOpen;
				this.m__onOpen = null;
				t_onOpen.p_OnOpenStoreComplete(t_result);
			} else if (t_1 == 3) {
				// Only type 2 purchases set the owned flag; a type 1 product is passed to the
				// callback unmarked.
				if (t_result == 0 && this.m__buying.type == 2) {
					this.m__buying.owned = true;
				}
				this.m__state = 1;
				c_IOnBuyProductComplete t_onBuy = this.m__onBuy;
				this.m__onBuy = null;
				t_onBuy.p_OnBuyProductComplete(t_result, this.m__buying);
			} else if (t_1 == 4) {
				c_Stack6 t_owned = (new c_Stack6()).m_Stack_new();
				// Filters the type 2 list by each product's owned flag as it stands after the
				// native call; a failed result yields an empty array.
				if (t_result == 0) {
					c_Product[] t_2 = this.m__ncons;
					int t_3 = 0;
					while (t_3 < bb_std_lang.length(t_2)) {
						c_Product t_p2 = t_2[t_3];
						t_3 = t_3 + 1;
						if (t_p2.owned) {
							t_owned.p_Push19(t_p2);
						}
					}
				}
				this.m__state = 1;
				c_IOnGetOwnedProductsComplete t_onGetOwned = this.m__onGetOwned;
				this.m__onGetOwned = null;
				t_onGetOwned.p_OnGetOwnedProductsComplete(t_result, t_owned.p_ToArray());
			} else {
				bb_std_lang.error("INTERNAL ERROR");
			}
		}
	}
	public final c_Product[] p_GetProducts() {
		return this.m__all;
	}
	/**
	 * Type 1 returns m__cons and type 2 m__ncons; both stay empty until an open succeeds.
	 */
	public final c_Product[] p_GetProducts2(int t_type) {
		if (t_type != 1 && t_type != 2) {
			bb_std_lang.error("Invalid product type");
		}
		return t_type == 1 ? this.m__cons : this.m__ncons;
	}
}
