/*
 * Holds one lazily created c_Chartboost instance and forwards calls to it. Only
 * g_ChartboostSetDelegate and g_ChartboostStartSession create that instance. One of them must
 * therefore run before the overlay, cache, show and more-apps functions, which dereference
 * g_chartboost directly.
 */
package com.zenlera.sophiasworld;

class bb_chartboost{
    static c_Chartboost g_chartboost;
    public static void g_ChartboostSetDelegate(c_ChartboostDelegate t_delegate){
        if(g_chartboost==null){
            g_chartboost=new c_Chartboost().m_Chartboost_new();
        }
        g_chartboost.p_SetDelegate(t_delegate);
    }
    public static boolean g_ChartboostStartSession(String t_appId,String t_appSignature){
        if(g_chartboost==null){
            g_chartboost=new c_Chartboost().m_Chartboost_new();
        }
        g_chartboost.StartSession(t_appId,t_appSignature);
        // Always returns true, because nothing from StartSession is inspected.
        return true;
    }
    public static void g_ChartboostSetOverlayText(String t_text){
        g_chartboost.SetOverlayText(t_text);
    }
    public static void g_ChartboostCacheInterstitial(String t_location){
        // An empty location selects the no-argument overload instead of passing an empty string.
        if(t_location.length()!=0){
            g_chartboost.CacheInterstitial(t_location);
        }else{
            g_chartboost.CacheInterstitial();
        }
    }
    public static void g_ChartboostShowInterstitial(String t_location){
        // The same empty-location rule applies here as for caching.
        if(t_location.length()!=0){
            g_chartboost.ShowInterstitial(t_location);
        }else{
            g_chartboost.ShowInterstitial();
        }
    }
    public static void g_ChartboostCacheMoreApps(){
        g_chartboost.CacheMoreApps();
    }
}
