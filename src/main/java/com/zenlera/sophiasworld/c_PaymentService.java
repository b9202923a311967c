package com.zenlera.sophiasworld;

/**
 * Builds the products of payment.ini on a Monkey store provider and tells the receiver when a
 * watched product becomes purchased.
 */
class c_PaymentService{
	static c_PaymentService m_instance;
	c_PaymentProviderMonkeyStore m_provider=null;
	c_StringMap10 m_products=(new c_StringMap10()).m_StringMap_new();
	c_PurchaseStateChanged m_receiver=null;
	/**
	 * Watched products that were not purchased yet; a product leaves when it becomes purchased.
	 */
	c_List m_watched=(new c_List()).m_List_new();
	public final c_PaymentService m_PaymentService_new(){
		return this;
	}
	/**
	 * One ini section per product: its name is the id the game asks for, key nativeId the store's
	 * id, key type "consumable" or "nonconsumable" (anything but "consumable" is non-consumable).
	 * Later calls return the first service.
	 */
	public static c_PaymentService m_Init(String t_path){
		// Only the first call reads t_path. Later paths are ignored.
		if(m_instance==null){
			m_instance=(new c_PaymentService()).m_PaymentService_new();
			c_PaymentProviderMonkeyStore t_provider=(new c_PaymentProviderMonkeyStore()).m_PaymentProviderMonkeyStore_new();
			m_instance.m_provider=t_provider;
			c_IniReader t_ini=c_IniReader.m_Load(t_path);
			c_Enumerator11 t_=t_ini.m_sections.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				String t_id=t_.p_NextObject().m_name;
				String t_nativeId=t_ini.p_GetValue2(t_id,"nativeId");
				c_PaymentProduct t_product=null;
				// The match is exact and case-sensitive, so "Consumable" makes a non-consumable
				// product.
				if(t_ini.p_GetValue2(t_id,"type").compareTo("consumable")==0){
					t_product=(new c_PaymentProductConsumable()).m_PaymentProductConsumable_new();
					// Each native id also goes on the provider's list for its type, in section
					// order.
					t_provider.m_productsConsumables=m_AddId(t_provider.m_productsConsumables,t_nativeId);
				}else{
					t_product=(new c_PaymentProductNonConsumable()).m_PaymentProductNonConsumable_new();
					t_provider.m_productsNonConsumables=m_AddId(t_provider.m_productsNonConsumables,t_nativeId);
				}
				t_product.p_SetId(t_id);
				t_product.p_SetNativeId(t_nativeId);
				t_product.m_paymentProvider=t_provider;
				t_product.m_paymentService=m_instance;
				m_instance.m_products.p_Set13(t_id,t_product);
			}
			// Runs only after every id is on the provider's lists.
			t_provider.p_Init();
		}
		return m_instance;
	}
	/**
	 * Appends t_id at the end, growing the array by one on each call.
	 */
	public static String[] m_AddId(String[] t_ids,String t_id){
		t_ids=(String[])bb_std_lang.resize(t_ids,bb_std_lang.length(t_ids)+1,String.class);
		t_ids[bb_std_lang.length(t_ids)-1]=t_id;
		return t_ids;
	}
	public final void p_SetPaymentReceiver(c_PurchaseStateChanged t_receiver){
		m_receiver=t_receiver;
	}
	/**
	 * Null for an id payment.ini does not list.
	 */
	public final c_PaymentProduct p_GetProduct(String t_id){
		return m_products.p_Get(t_id);
	}
	/**
	 * A product already purchased is not watched; one already watched is watched once.
	 */
	public final void p_WatchPurchase(String t_id){
		// t_id must be listed in payment.ini, because the product is used without a null check.
		c_PaymentProduct t_product=p_GetProduct(t_id);
		// Removing first keeps a product from being on the list twice.
		m_watched.p_Remove(t_product);
		if(!t_product.p_IsPurchased()){
			m_watched.p_AddLast(t_product);
		}
	}
	/**
	 * Every product not purchased yet is watched, so the receiver hears of each one restored.
	 */
	public final void p_RestorePurchases(){
		c_ValueEnumerator t_=m_products.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			p_WatchPurchase(t_.p_NextObject().p_GetId());
		}
		// Watching is set up before the provider restores, so restored purchases are caught on
		// later updates.
		m_provider.p_RestorePurchases();
	}
	public final void p_OnUpdate2(float t_delta){
		c_Enumerator3 t_=m_watched.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_PaymentProduct t_product=bb_std_lang.as(c_PaymentProduct.class,t_.p_NextObject());
			// Each watched product is reported once, on the first update that sees it purchased.
			// With no receiver it is still unwatched, so that change is never reported.
			if(t_product.p_IsPurchased()){
				m_watched.p_Remove(t_product);
				if(m_receiver!=null){
					m_receiver.p_OnPurchaseStateChanged(t_product);
				}
			}
		}
	}
	/**
	 * The store shows its own screens, so there is nothing to draw.
	 */
	public final void p_OnPostRender(){
	}
}
