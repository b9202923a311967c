/*
 * Receives the callbacks that c_Chartboost forwards. The boolean should-queries decide whether a
 * request or display goes ahead, and the void did-methods report caching, load failures, showing,
 * clicks, dismissals and closes for interstitials and the more-apps view.
 */
package com.zenlera.sophiasworld;

// Delegate methods forwarded from c_Chartboost
interface c_ChartboostDelegate
{
	boolean p_shouldRequestInterstitial( String location );
		
	boolean p_shouldDisplayInterstitial( String location);
		
	void p_didCacheInterstitial( String location );
		
	void p_didFailToLoadInterstitial( String location );
		
	void p_didFailToLoadUrl( String url );
		
	void p_didDismissInterstitial( String location);
		
	void p_didCloseInterstitial( String location);
		
	void p_didClickInterstitial( String location);
		
	void p_didShowInterstitial( String location );
	
		
	/**
	 * The more-apps methods take no location, unlike the interstitial ones.
	 */
	boolean p_shouldDisplayLoadingViewForMoreApps();
		
	boolean p_shouldRequestMoreApps();
	
	boolean p_shouldDisplayMoreApps();
		
	void p_didCacheMoreApps();
		
	void p_didFailToLoadMoreApps();
		
	void p_didDismissMoreApps();
		
	void p_didCloseMoreApps();
		
	void p_didClickMoreApps();
		
	void p_didShowMoreApps();
	
}
