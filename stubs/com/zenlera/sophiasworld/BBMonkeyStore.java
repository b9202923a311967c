// Stand-in for brl.monkeystore's native store (BBMonkeyStore): opens with the products asked for, every purchase ends cancelled, nothing is owned.
package com.zenlera.sophiasworld;

class BBMonkeyStore{

	/**
	 * Set only by a test (AnswerPaid): then purchases end paid.
	 */
	static boolean _paid=false;

	int _result=0;

	static void AnswerPaid(boolean paid){
		_paid=paid;
	}
	/**
	 * Every product is valid and titled with its id. Operations finish at once, so IsRunning is
	 * always false.
	 */
	void OpenStoreAsync(BBProduct[] products){
		for(BBProduct product:products){
			product.valid=true;
			product.title=product.identifier;
		}
		_result=0;
	}
	/**
	 * Result 0 is paid, 1 cancelled.
	 */
	void BuyProductAsync(BBProduct product){
		_result=_paid ? 0 : 1;
		bb_std_lang.print("Store: purchase of "+product.identifier+(_paid ? " paid" : " cancelled"));
	}
	/**
	 * Finds no owned product: only those c_MonkeyStore marked after a paid purchase stay owned.
	 */
	void GetOwnedProductsAsync(){
		_result=0;
	}
	boolean IsRunning(){
		return false;
	}
	int GetResult(){
		return _result;
	}
}
