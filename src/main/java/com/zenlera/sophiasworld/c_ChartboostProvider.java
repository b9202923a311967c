/*
 * Connects the ad library to the game's ad interfaces. p_Init registers this object as the
 * delegate, starts the session and caches the first interstitial, after which p_ShowFullscreenAd
 * shows it. As delegate it allows every request and display, and re-caches after an ad goes away
 * so one is ready for the next show call.
 */
package com.zenlera.sophiasworld;

class c_ChartboostProvider implements c_AdProvider, c_FullscreenAd, c_ChartboostDelegate
{
	
	/**
	 * Must be assigned before p_Init, which passes both fields to the session start.
	 */
	String m_appId="";
	String m_appSignature="";
	
	
	// =================
	public final c_ChartboostProvider m_ChartboostProvider_new()
	{
		
		return this;
	}

	@Override public final void p_Init() 
	{
		bb_chartboost.g_ChartboostSetDelegate(this);
		bb_chartboost.g_ChartboostStartSession(m_appId, m_appSignature);
		
		// setting up the InterstitialText to 'Advertisement' or Advert for German
		if (Device.GetLanguage().compareTo("de") == 0)
		{
			// German devices get the German word; every other language falls back to English.
			bb_chartboost.g_ChartboostSetOverlayText("ANZEIGE");
		}
		else
		{
			bb_chartboost.g_ChartboostSetOverlayText("ADVERTISEMENT");
		}
	
		// cache the first request
		bb_chartboost.g_ChartboostCacheInterstitial("");
	}

	// not needed here
	@Override public final void p_HideAds() 
	{
	
	}

	@Override public final boolean p_ShowFullscreenAd() 
	{
		
			bb_std_lang.print("CB ShowInterstatial");
			// Shows without checking whether a cached ad exists, and reports true either way.
			bb_chartboost.g_ChartboostShowInterstitial("");
			return true;
	}

	@Override public final boolean p_shouldRequestInterstitial(String t_location) 
	{
		return true;
	}

	@Override public final boolean p_shouldDisplayInterstitial(String t_location) 
	{
		return true;
	}

	@Override public final void p_didCacheInterstitial(String t_location) 
	{
		
	}

	@Override public final void p_didFailToLoadInterstitial(String t_location) 
	{
	
	}
	
		

	@Override public final void p_didDismissInterstitial(String t_location) 
	{
		// Re-caches for the same location that was dismissed, whereas close and click re-cache the
		// default location.
		bb_chartboost.g_ChartboostCacheInterstitial(t_location);
	}

	@Override public final void p_didCloseInterstitial(String t_location) 
	{
		bb_chartboost.g_ChartboostCacheInterstitial("");
	}

	@Override public final void p_didClickInterstitial(String t_location) 
	{
		bb_chartboost.g_ChartboostCacheInterstitial("");
	}

	@Override public final void p_didShowInterstitial(String t_location) 
	{
	
	}

	@Override public final boolean p_shouldDisplayLoadingViewForMoreApps() 
	{
		return true;
	}

	@Override public final boolean p_shouldRequestMoreApps() 
	{
		return true;
	}

	@Override public final boolean p_shouldDisplayMoreApps() 
	{
		return true;
	}

	@Override public final void p_didCacheMoreApps() 
	{
		
	}

	@Override public final void p_didFailToLoadMoreApps() 
	{
		
	}

	@Override public final void p_didDismissMoreApps() 
	{
		// Keeps a more-apps page cached for the next request.
		bb_chartboost.g_ChartboostCacheMoreApps();
	}

	@Override public final void p_didCloseMoreApps() 
	{
		
	}

	@Override public final void p_didClickMoreApps() 
	{
		
	}

	@Override public final void p_didShowMoreApps() 
	{
	
	}

	@Override public final void p_didFailToLoadUrl(String t_url) 
	{
		
	}
}
