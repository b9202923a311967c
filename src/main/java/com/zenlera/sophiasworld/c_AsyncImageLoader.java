/*
 * Loads an image on a worker thread and reports the result through async event polling. Start
 * registers the loader as an event source and then starts the thread. Once the thread stops,
 * p_UpdateAsyncEvents unregisters it. On success it completes the surface and wraps it in a
 * c_Image with the given frames and flags. The callback gets that image, or null on failure, along
 * with the path as originally given and the loader itself.
 */
package com.zenlera.sophiasworld;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource {
	String m__mpath;
	int m__frames;
	int m__flags;
	c_IOnLoadImageComplete m__onComplete;

	public c_AsyncImageLoader() {
		super();
		m__mpath = "";
		m__frames = 0;
		m__flags = 0;
		m__onComplete = null;
	}
	
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String path, int frames, int flags, c_IOnLoadImageComplete onComplete) {
		super.m_AsyncImageLoaderThread_new();
		this.m__device=bb_graphics.g_GetGraphicsDevice();
		this.m__mpath=path;
		// The thread loads from the fixed path, while the callback is given the unchanged path
		// kept in m__mpath.
		this.m__path=bb_data.g_FixDataPath(path);
		this.m__frames=frames;
		this.m__flags=flags;
		this.m__onComplete=onComplete;
		return this;
	}
	
	public final c_AsyncImageLoader m_AsyncImageLoader_new2() {
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	
	@Override
	public final void Start() {
		// Registering before the thread starts means polling already sees this loader when the
		// load ends.
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	
	@Override
	public final void p_UpdateAsyncEvents() {
		if(!IsRunning()){
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			if(m__result){
				m__surface.OnUnsafeLoadComplete();
				c_Image image=new c_Image().m_Image_new().p_Init2(m__surface,m__frames,m__flags);
				m__onComplete.p_OnLoadImageComplete(image, m__mpath, this);
			}else{
				m__onComplete.p_OnLoadImageComplete(null, m__mpath, this);
			}
		}
	}
}
