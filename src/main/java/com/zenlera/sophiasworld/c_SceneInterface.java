/*
 * Scene contract that adds a name and a back-link to its manager on top of c_State.
 */
package com.zenlera.sophiasworld;

interface c_SceneInterface extends c_State{
	public void p_SetName(String name);
	public void p_SetSceneManager(c_SceneManager sceneManager);
	public String p_GetName();
}
