/*
 * Callback for drawing one map tile at a screen position.
 */
package com.zenlera.sophiasworld;

interface c_LayerRenderer{
	public void p_OnRender3(int t_tileId,c_Image t_tileImage,float t_x,float t_y,int t_globalId,int t_gx,int t_gy);
}
