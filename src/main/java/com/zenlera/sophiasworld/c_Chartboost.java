/*
 * Relays the ad library's callbacks to an optional c_ChartboostDelegate. Each should-query returns
 * the delegate's answer, or true when no delegate is set, and each event is forwarded only if a
 * delegate exists. It also records whether an interstitial or the more-apps view is on screen,
 * setting the flag on show and clearing it on close.
 */
package com.zenlera.sophiasworld;

final class c_Chartboost extends ChartboostGlue
{
	
	/**
	 * May stay null; every override checks it before calling.
	 */
	c_ChartboostDelegate m_delegate=null;
	boolean m_interstitialOpen=false;
	boolean m_appsOpen=false;
	
	// =================
	public final c_Chartboost m_Chartboost_new()
	{
		return this;
	}
	
	// =================
	public final void p_SetDelegate( c_ChartboostDelegate t_delegate )
	{
		// Null is accepted and restores the default of allowing every request and display.
		m_delegate=t_delegate;
	}
	
	@Override public final boolean shouldRequestInterstitial( String location )
	{
		// Without a delegate, every interstitial request is allowed.
		return m_delegate != null ? m_delegate.p_shouldRequestInterstitial( location ) : true;
	}

	
	@Override public final boolean shouldDisplayInterstitial( String location )
	{
			
			return m_delegate != null ? m_delegate.p_shouldDisplayInterstitial( location ) : true;
		
	}

	
	@Override public final void didCacheInterstitial( String location )
	{
		if( m_delegate != null )
			m_delegate.p_didCacheInterstitial( location );
	}

	
	@Override public final void didFailToLoadInterstitial( String location )
	{
		if( m_delegate != null )
			m_delegate.p_didFailToLoadInterstitial( location );
	}

	
	@Override public final void didFailToLoadUrl( String url )
	{
		if( m_delegate != null )
			m_delegate.p_didFailToLoadUrl( url );
	}
	

	
	@Override public final void didDismissInterstitial( String location )
	{
		if( m_delegate != null )
			m_delegate.p_didDismissInterstitial( location );
	}
	
	
	@Override public final void didCloseInterstitial( String location )
	{
		// The flag is cleared before forwarding, so the delegate already sees the interstitial as
		// closed; a dismiss alone leaves the flag set.
		m_interstitialOpen = false;
		
		if( m_delegate != null )
			m_delegate.p_didCloseInterstitial( location );
	}
	
	
	@Override public final void didClickInterstitial( String location )
	{
		if( m_delegate != null )
			m_delegate.p_didClickInterstitial( location );
	}

	
	@Override public final void didShowInterstitial( String location )
	{
		// The flag is set before forwarding, so the delegate sees the interstitial as open.
		m_interstitialOpen = true;
		
		if( m_delegate != null )
			m_delegate.p_didShowInterstitial( location );
	}
	
	
	@Override public final boolean shouldDisplayLoadingViewForMoreApps()
	{
		return m_delegate != null ? m_delegate.p_shouldDisplayLoadingViewForMoreApps() : true;
	}
	
	
	@Override public final boolean shouldRequestMoreApps()
	{
		return m_delegate != null ? m_delegate.p_shouldRequestMoreApps() : true;
	}
	
	
	@Override public final boolean shouldDisplayMoreApps()
	{
		return m_delegate != null ? m_delegate.p_shouldDisplayMoreApps() : true;
	}

	
	@Override public final void didCacheMoreApps()
	{
		if( m_delegate != null )
			m_delegate.p_didCacheMoreApps();
	}
	
	
	@Override public final void didFailToLoadMoreApps()
	{
		if( m_delegate != null )
			m_delegate.p_didFailToLoadMoreApps();
	}
	
	
	@Override public final void didDismissMoreApps()
	{
		if( m_delegate != null )
			m_delegate.p_didDismissMoreApps();
	}
	
	
	@Override public final void didCloseMoreApps()
	{
		// Same order as the interstitial flag: it is cleared before the delegate hears of the
		// close.
		m_appsOpen = false;
		
		if( m_delegate != null )
			m_delegate.p_didCloseMoreApps();
	}
	
	
	@Override public final void didClickMoreApps()
	{
		if( m_delegate != null )
			m_delegate.p_didClickMoreApps();
	}
	
	
	@Override public final void didShowMoreApps()
	{
		// The flag is set before the delegate is told the view is showing.
		m_appsOpen = true;
		
		if( m_delegate != null )
			m_delegate.p_didShowMoreApps();
	}

}
