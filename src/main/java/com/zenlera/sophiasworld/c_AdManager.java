/*
 * A single shared instance reads an ini file into ad providers and decides when a fullscreen ad
 * may be shown. m_Init builds it from a general section (cooldown, every-Nth rule, skip of the
 * first ad) and from one section per provider with a nonzero weight. It rebuilds the instance only
 * when called with a different file path. p_ShowFullscreen hides the pooled providers, asks
 * p_ShowNextAd, then tries providers until one shows an ad, and records the show time that the
 * cooldown counts from. Suspend and resume do nothing.
 */
package com.zenlera.sophiasworld;

class c_AdManager implements c_Suspendable {
	
	static c_AdManager m_instance;
	String m_configFile = "";
	c_StringMap5 m_adProviders;
	c_StringMap6 m_adProvidersWeight;
	boolean m_enabled;
	/**
	 * Cooldown in milliseconds.
	 */
	int m_cooldown;
	/**
	 * Millisecond timestamp of the last ad reported as shown.
	 */
	int m_lastAdShownAt;
	/**
	 * N from onlyShowEveryNThAd; a value of 0 or less turns the every-Nth rule off.
	 */
	int m_showEveryNThAd;
	/**
	 * Raised by every p_ShowNextAd call while enabled, including calls that refuse an ad.
	 */
	int m_adCount;
	c_ImwAdProvider m_imwAdProvider;
	
	public c_AdManager() {
		m_adProviders = null;
		m_adProvidersWeight = null;
		m_enabled = false;
		m_cooldown = 0;
		m_lastAdShownAt = 0;
		m_showEveryNThAd = 0;
		m_adCount = 0;
		m_imwAdProvider = null;
	}
	
	public final c_AdManager m_AdManager_new() {
		m_adProviders = new c_StringMap5().m_StringMap_new();
		m_adProvidersWeight = new c_StringMap6().m_StringMap_new();
		m_enabled = true;
		return this;
	}
	
	public static c_AdManager m_Init(String configFile) {
		// A different path throws the old instance away; the same path returns the existing one
		// without reading the file again.
		if (m_instance!=null && m_instance.m_configFile.compareTo(configFile)!=0) {
			m_instance = null;
		}
		if (m_instance == null) {
			m_instance = new c_AdManager().m_AdManager_new();
			m_instance.m_configFile = configFile;
			c_IniReader config = c_IniReader.m_Load(configFile);
			// Minutes become milliseconds, so 5 becomes 300000.
			m_instance.m_cooldown = config.p_GetValueAsInt("general", "cooldownInMinutes")*1000*60;
			// Backdating by one cooldown lets the first check pass the cooldown test at once.
			m_instance.m_lastAdShownAt = bb_app.g_Millisecs() - m_instance.m_cooldown;
			m_instance.m_showEveryNThAd = config.p_GetValueAsInt("general", "onlyShowEveryNThAd");
			// Starting at N-1 means the first p_ShowNextAd reaches N, and N % N == 0 passes. For
			// example, with N=3 the count goes from 2 to 3 and the ad is shown.
			m_instance.m_adCount = m_instance.m_showEveryNThAd - 1;
			int dontShowFirstAdOnAppStart = config.p_GetValueAsInt("general", "dontShowFirstAdOnAppStart");
			// With N=3 the start is 1, so the first call reaches 2 and is refused, and the next
			// call reaches 3. With N=1 the start is -1, and the first call reaches 0, which fails
			// the >= 1 test.
			if (dontShowFirstAdOnAppStart == 1) { m_instance.m_adCount--; }	
			
			c_Enumerator11 sections = config.m_sections.p_ObjectEnumerator();
			while (sections.p_HasNext()) {
				c_IniSection section = sections.p_NextObject();
		
				if (section.m_name.compareTo("general")!=0) {
				
					int weight = config.p_GetValueAsInt(section.m_name, "weight");
					
					// Sections with weight 0 are skipped entirely, including the one that builds a
					// c_ImwAdProvider.
					if (weight!=0) {
					
						c_AdProvider adProvider = null;
						
						if (section.m_name.compareTo("zenlera")==0) {
							adProvider = new c_ImwAdProvider().m_ImwAdProvider_new();
							((c_ImwAdProvider)adProvider).m_server = config.p_GetValue2("zenlera", "server");
							((c_ImwAdProvider)adProvider).m_trackingPixel = config.p_GetValue2("zenlera", "trackingPixel");
							// Only the exact string "0" turns the gate off; any other value turns
							// it on.
							if (config.p_GetValue2("zenlera", "parentalGate").compareTo("0")==0) { 
								((c_ImwAdProvider)adProvider).m_parentalGate = false; 
							} else { 
								((c_ImwAdProvider)adProvider).m_parentalGate = true; 
							}
							m_instance.m_imwAdProvider = (c_ImwAdProvider)adProvider;
						} else if (section.m_name.compareTo("chartboost")==0) {
							adProvider = new c_ChartboostProvider().m_ChartboostProvider_new();
							((c_ChartboostProvider)adProvider).m_appId = config.p_GetValue2("chartboost", "googleAppId");
							((c_ChartboostProvider)adProvider).m_appSignature = config.p_GetValue2("chartboost", "googleAppSignature");		
						} else if (section.m_name.compareTo("vungle")==0) {
							bb_std_lang.print("Init Vungle Provider");
							adProvider = new c_VungleProvider().m_VungleProvider_new();
							((c_VungleProvider)adProvider).m_appId = config.p_GetValue2("vungle", "androidAppId");
						}
						// Section names not matched above produce no provider.
						if (adProvider!=null) {
							adProvider.p_Init();
							
							// The zenlera provider is kept only in m_imwAdProvider, outside the
							// weighted pool. Random picks and p_Hide never reach it.
							if (bb_std_lang.as(c_ImwAdProvider.class, adProvider) == null) {
								m_instance.m_adProviders.p_Set8(section.m_name, adProvider);
								m_instance.m_adProvidersWeight.p_Set9(section.m_name, weight);
							}
						}
						
					}
					
				}
			}
		}

		return m_instance;
	}

	public final void p_Hide() {
		c_ValueEnumerator3 adProviders = this.m_adProviders.p_Values().p_ObjectEnumerator();
		while (adProviders.p_HasNext()) {
			c_AdProvider adProvider = adProviders.p_NextObject();
			adProvider.p_HideAds();
		}
		return;
	}
	
	/**
	 * An ad is allowed only if the count is at least 1, the every-Nth rule passes or is off, and
	 * the cooldown has elapsed. Example: N=2, cooldown 60000, last shown at 10000; a call at 50000
	 * is refused even when the count is even.
	 */
	public final boolean p_ShowNextAd() {
		boolean showAd = false;
		
		if (this.m_enabled) {
			this.m_adCount++;
	
			if (this.m_adCount >= 1 && (this.m_showEveryNThAd <= 0 || this.m_adCount % this.m_showEveryNThAd == 0) && this.m_lastAdShownAt + this.m_cooldown <= bb_app.g_Millisecs()) 
				{ showAd=true; }
		}
		
		return showAd;
	}
	
	public final void p_ReportAdWasShown() {
		this.m_lastAdShownAt = bb_app.g_Millisecs();
	}
	
	public final void p_ShowFullscreen() {
		bb_std_lang.print("AdManager.ShowFullscreen()");
		this.p_Hide();
		c_List25 alreadyUsedAdProviders = new c_List25().m_List_new();
		c_FullscreenAd adProvider = null;
		
		// The zenlera provider, when configured, is always tried first; later attempts draw
		// from the weighted pool.
		if (this.m_imwAdProvider != null) {
			adProvider = this.m_imwAdProvider;
		} else {
			adProvider = c_AdManagerHelper.m_GetRandomProvider(this.m_adProviders, this.m_adProvidersWeight);
		}
		
		// AdCooldown / onlyShowEveryNThAd
		if (adProvider != null && this.p_ShowNextAd()) {
			int numberOfTries = 0;
			boolean adShown = false;
			// Each provider is asked at most once, but repeated random picks still use up a try.
			// The loop stops on success, on a null pick, or once the count of tries reaches 11.
			do {
				numberOfTries += 1;
				if (alreadyUsedAdProviders.p_Contains4(adProvider) == false) {
					adShown = adProvider.p_ShowFullscreenAd();
				}
				alreadyUsedAdProviders.p_AddLast25(adProvider);
				adProvider = c_AdManagerHelper.m_GetRandomProvider(this.m_adProviders, this.m_adProvidersWeight);
			} while (adShown == false && numberOfTries <= 10 && adProvider != null);

			// Only an ad that was really shown restarts the cooldown.
			if (adShown) {
				this.p_ReportAdWasShown();
			}
		}
	}
	
	@Override
	public final void p_OnSuspend() {
	}
	
	@Override
	public final void p_OnResume() {
		
	}
	
}
