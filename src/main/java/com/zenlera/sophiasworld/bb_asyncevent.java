/*
 * Keeps a registry of async event sources and polls them in turn. While g_UpdateAsyncEvents runs,
 * it publishes the source being polled in g__current, so g_RemoveAsyncEventSource can signal that
 * the polled source removed itself. g_AddAsyncEventSource rejects duplicates.
 */
package com.zenlera.sophiasworld;

class bb_asyncevent{
    static c_Stack2 g__sources;
    static c_IAsyncEventSource g__current;
    public static int g_UpdateAsyncEvents(){
        // A non-null g__current means a poll is already under way, so a nested call returns at
        // once.
        if(g__current==null){
            // There is no increment in the header because the index advances only after a source
            // that stayed registered.
            for(int t_i=0;t_i<g__sources.p_Length2();){
                g__current=g__sources.p_Get2(t_i);
                g__current.p_UpdateAsyncEvents();
                // a source that removed itself cleared g__current; the next one now sits at the same index
                if(g__current!=null){
                    t_i=t_i+1;
                }
            }
            g__current=null;
        }
        return 0;
    }
    public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
        if(g__sources.p_Contains2(t_source)){
            bb_std_lang.error("Async event source is already active");
        }
        g__sources.p_Push4(t_source);
    }
    public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
        if(t_source==g__current){
            g__current=null;
        }
        g__sources.p_RemoveEach12(t_source);
    }
}
