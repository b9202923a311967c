// Stand-in for the Chartboost SDK glue (ChartboostGlue): keeps what it is asked, calls back nothing and shows no real ad.
package com.zenlera.sophiasworld;

abstract class ChartboostGlue{

	String appId="";
	String appSignature="";
	String overlayText="";
	String cachedInterstitial="";
	boolean moreAppsCached=false;

	public boolean shouldRequestInterstitial(String location){
		return true;
	}
	public boolean shouldDisplayInterstitial(String location){
		return true;
	}
	public void didCacheInterstitial(String location){
	}
	public void didFailToLoadInterstitial(String location){
	}
	public void didFailToLoadUrl(String url){
	}
	public void didDismissInterstitial(String location){
	}
	public void didCloseInterstitial(String location){
	}
	public void didClickInterstitial(String location){
	}
	public void didShowInterstitial(String location){
	}
	public boolean shouldDisplayLoadingViewForMoreApps(){
		return true;
	}
	public boolean shouldRequestMoreApps(){
		return true;
	}
	public boolean shouldDisplayMoreApps(){
		return true;
	}
	public void didCacheMoreApps(){
	}
	public void didFailToLoadMoreApps(){
	}
	public void didDismissMoreApps(){
	}
	public void didCloseMoreApps(){
	}
	public void didClickMoreApps(){
	}
	public void didShowMoreApps(){
	}

	public void StartSession(String appId,String appSignature){
		this.appId=appId;
		this.appSignature=appSignature;
	}
	public void SetOverlayText(String text){
		overlayText=text;
	}
	/**
	 * Keeps only the last location asked for and loads nothing; the real SDK fetches an ad for
	 * each cached location and then reports it through didCacheInterstitial or
	 * didFailToLoadInterstitial.
	 */
	public void CacheInterstitial(String location){
		cachedInterstitial=location;
	}
	/**
	 * Without a location the SDK uses its "Default" location.
	 */
	public void CacheInterstitial(){
		CacheInterstitial("Default");
	}
	public void ShowInterstitial(String location){
		bb_std_lang.print("Chartboost: interstitial ad shown ("+location+")");
	}
	public void ShowInterstitial(){
		ShowInterstitial("Default");
	}
	public void CacheMoreApps(){
		moreAppsCached=true;
	}
}
