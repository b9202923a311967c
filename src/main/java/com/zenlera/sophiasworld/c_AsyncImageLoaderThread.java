/*
 * Thread that loads an image file into a surface. Start creates a fresh surface and then starts
 * the thread, and Run__UNSAFE__ loads into it, storing success in m__result. m__device and m__path
 * must be set before Start is called.
 */
package com.zenlera.sophiasworld;

class c_AsyncImageLoaderThread extends c_Thread {

	gxtkGraphics m__device;
	String m__path;
	gxtkSurface m__surface;
	boolean m__result;
	
	public c_AsyncImageLoaderThread() {
		super();
		m__device = null;
		m__path = "";
		m__surface = null;
		m__result = false;
	}
	
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new() {
		super.m_Thread_new();
		return this;
	}
	
	@Override
	public void Start() {
		m__surface=new gxtkSurface();
		super.Start();
	}
	
	@Override
	public final void Run__UNSAFE__() {
		// The path is passed as a copy made by c_Thread.m_Strdup.
		m__result=m__device.LoadSurface__UNSAFE__(m__surface, c_Thread.m_Strdup(m__path));
	}
	
}
