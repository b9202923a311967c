/*
 * Callback receiving a loaded image, its path and the asynchronous source.
 */
package com.zenlera.sophiasworld;

interface c_IOnLoadImageComplete{
	public abstract void p_OnLoadImageComplete(c_Image t_img,String t_path,c_IAsyncEventSource t_source);
}
