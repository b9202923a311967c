/*
 * Connects the payment layer to a c_MonkeyStore and keeps a local JSON record of purchase counts
 * per product id, stored in an internal file. p_Init loads that record, registers consumable ids
 * as type 1 and non-consumable ids as type 2, then opens the store asynchronously. Store callbacks
 * update the record and save it, while p_IsPurchased2 reads only the record, not the store.
 * Purchases pass through c_ParentalGate first when m_useParentalGate is set, with the product id
 * remembered for the gate callback.
 */
package com.zenlera.sophiasworld;

class c_PaymentProviderMonkeyStore implements c_PaymentProvider, c_IOnOpenStoreComplete, c_IOnBuyProductComplete, c_IOnGetOwnedProductsComplete, c_ParentalGateCallback {
    /**
     * p_Init registers whatever these arrays hold at that moment, so they must be filled before
     * p_Init.
     */
    String[] m_productsConsumables = bb_std_lang.emptyStringArray;
    String[] m_productsNonConsumables = bb_std_lang.emptyStringArray;
    c_MonkeyStore m_store = null;
    /**
     * Maps product id to a purchase count and is replaced wholesale when the file loads.
     */
    c_JsonObject m_purchases = new c_JsonObject().m_JsonObject_new();
    boolean m_useParentalGate = false;
    String m_parentalGateLastProductId = "";

    public final c_PaymentProviderMonkeyStore m_PaymentProviderMonkeyStore_new() {
        return this;
    }

    public final void p_RestorePurchases() {
        // Runs only on an open, idle store; results arrive in p_OnGetOwnedProductsComplete.
        if (this.m_store != null && this.m_store.p_IsOpen() && !this.m_store.p_IsBusy()) {
            bb_std_lang.print("GetOwnedProductsAsync");
            this.m_store.p_GetOwnedProductsAsync(this);
        }
    }

    public final void p_LoadPurchases() {
        bb_std_lang.print("LoadPurchases()");
        c_FileStream file = c_FileStream.m_Open("monkey://internal/.purchases", "r");
        // When the file cannot be opened, the current record is kept.
        if (file != null) {
            this.m_purchases = new c_JsonObject().m_JsonObject_new2(file.p_ReadString2("utf8"));
            file.p_Close();
        }
    }

    @Override
    public final void p_Init() {
        bb_std_lang.print("Init PaymentProvider");
        p_LoadPurchases();
        bb_std_lang.print("Init store!");
        this.m_store = new c_MonkeyStore().m_MonkeyStore_new();
        this.m_store.p_AddProducts(this.m_productsConsumables, 1);
        this.m_store.p_AddProducts(this.m_productsNonConsumables, 2);
        this.m_store.p_OpenStoreAsync(this);
        bb_std_lang.print("Store initialized");
    }

    @Override
    public final boolean p_IsProcessing() {
        // A null store, never initialised or failed to open, counts as not processing.
        return this.m_store != null && this.m_store.p_IsOpen() && this.m_store.p_IsBusy();
    }

    @Override
    public final boolean p_IsPurchased2(String id) {
        // A missing id reads as 0, so unknown products report false; any count of 1 or more means
        // purchased.
        return this.m_purchases.p_GetInt(id, 0) > 0;
    }

    @Override
    public final void p_Purchase2(String id) {
        bb_std_lang.print("Purchase " + id + " initiated");
        // Only logs; the check below also skips the purchase in this case.
        if (this.m_store != null && this.m_store.p_GetProduct(id) == null) {
            bb_std_lang.print("Product " + id + " not found!");
        }
        // The purchase starts only when the store exists, is open, is idle and knows the id;
        // otherwise just the final log line runs.
        if (!(this.m_store == null || !this.m_store.p_IsOpen() || this.m_store.p_IsBusy() || this.m_store.p_GetProduct(id) == null)) {
            if (this.m_useParentalGate) {
                // Kept because the gate callback gets only a boolean; c_ParentalGate.m_Show calls
                // back at once with true, so buying starts within this call.
                this.m_parentalGateLastProductId = id;
                c_ParentalGate.m_Show(this);
            } else {
                this.m_store.p_BuyProductAsync(this.m_store.p_GetProduct(id), this);
            }
        }
        bb_std_lang.print("Purchase() done");
    }

    @Override
    public final void p_OnParentalGate(boolean passed) {
        // Store state is checked again since the gate answer is a separate callback.
        if (passed && this.m_store != null && this.m_store.p_IsOpen() && !this.m_store.p_IsBusy()) {
            this.m_store.p_BuyProductAsync(this.m_store.p_GetProduct(this.m_parentalGateLastProductId), this);
        }
    }

    @Override
    public final void p_OnOpenStoreComplete(int result) {
        bb_std_lang.print("OnOpenStoreComplete: " + String.valueOf(result));
        // A nonzero result is a failure; nulling the store makes later restore and purchase calls
        // do nothing.
        if (result != 0) {
            bb_std_lang.print("Failed to open App-Store");
            this.m_store = null;
            return;
        }
        // On success the products are only logged.
        c_Product[] products = this.m_store.p_GetProducts();
        int index = 0;
        while (index < bb_std_lang.length(products)) {
            c_Product product = products[index];
            index++;
            bb_std_lang.print("Product found: " + product.p_Title());
        }
    }

    public final void p_SavePurchases() {
        bb_std_lang.print("SavePurchases()");
        // Overwrites the whole file with the current record; if it cannot be opened, nothing is
        // saved.
        c_FileStream file = c_FileStream.m_Open("monkey://internal/.purchases", "w");
        if (file != null) {
            file.p_WriteString(this.m_purchases.p_ToJson(), "utf8");
            file.p_Close();
        }
    }

    @Override
    public final void p_OnBuyProductComplete(int result, c_Product product) {
        // Only result 0 changes the record; e.g. a consumable with count 2 becomes 3, while a
        // non-consumable is set to 1 however often bought.
        if (result == 0) {
            int type = product.p_Type();
            if (type == 1) {
                this.m_purchases.p_SetInt(product.p_Identifier(), this.m_purchases.p_GetInt(product.p_Identifier(), 0) + 1);
            } else if (type == 2) {
                this.m_purchases.p_SetInt(product.p_Identifier(), 1);
            }
            p_SavePurchases();
        }
    }

    @Override
    public final void p_OnGetOwnedProductsComplete(int result, c_Product[] products) {
        // A failure or an empty list leaves the record untouched and skips saving.
        if (result != 0 || products.length == 0) {
            return;
        }
        int index = 0;
        while (index < bb_std_lang.length(products)) {
            c_Product product = products[index];
            index++;
            // Each returned id is set to 1, replacing any higher stored count, e.g. 3 becomes 1.
            this.m_purchases.p_SetInt(product.p_Identifier(), 1);
        }
        p_SavePurchases();
    }
}
