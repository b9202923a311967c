/*
 * Hands c_ImwAdProvider the scene event manager and the virtual display, then builds the shared ad
 * manager from the bundled ini file. The statics are set first because m_Init creates the
 * providers and calls their p_Init.
 */
package com.zenlera.sophiasworld;

class c_Ads {
	static c_AdManager m_adManager;

	public static void m_Init() {
		c_ImwAdProvider.m_eventManager = c_Application.m_GetInstance_2().p_GetSceneManager().m_eventManager;
		c_ImwAdProvider.m_virtualDisplay = c_Application.m_GetInstance_2().m_virtualDisplay;
		c_Ads.m_adManager = c_AdManager.m_Init("monkey://data/data/ads.ini");
	}
}
