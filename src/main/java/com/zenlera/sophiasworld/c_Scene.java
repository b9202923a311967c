/*
 * Abstract base for scenes that holds a name and the owning c_SceneManager for c_SceneInterface.
 * Subclasses supply p_OnEnter and p_OnLeave, which the manager calls when it switches scenes.
 */
package com.zenlera.sophiasworld;

abstract class c_Scene implements c_SceneInterface{
	String m_name;
	c_SceneManager m_sceneManager;
	public c_Scene(){
		m_name="";
		m_sceneManager=null;
	}
	public final c_Scene m_Scene_new(){
		return this;
	}
	public final void p_SetName(String name){
		m_name=name;
	}
	public final void p_SetSceneManager(c_SceneManager sceneManager){
		m_sceneManager=sceneManager;
	}
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	public final String p_GetName(){
		return m_name;
	}
	public abstract void p_OnEnter();
	public abstract void p_OnLeave();
}
