/*
 * Runs scene changes as a state machine stepped each update: state 0 enters the current scene, 1
 * idles, and 2 waits for the fader and then switches. p_Goto finds the target, sets state 2 and
 * starts a fade out. p_SwitchScenes leaves the old scene and resets to state 0, so the next update
 * enters the new one and fades in.
 */
package com.zenlera.sophiasworld;

class c_SceneManager implements c_Updateable,c_StateMachine{
	int m_state;
	c_StringMap m_scenes;
	c_EventManagerInterface m_eventManager;
	c_Fadable m_fader;
	c_SceneInterface m_currentScene;
	c_SceneInterface m_nextScene;
	public c_SceneManager(){
		m_state=0;
		m_scenes=null;
		m_eventManager=null;
		m_fader=null;
		m_currentScene=null;
		m_nextScene=null;
	}
	public final void p_Init(){
		m_state=0;
		m_scenes=(new c_StringMap()).m_StringMap_new();
	}
	public final c_SceneManager m_SceneManager_new(){
		p_Init();
		return this;
	}
	public final void p_Add(String sceneName,c_SceneInterface t_scene){
		// The first scene added becomes the starting scene.
		if(m_scenes.p_IsEmpty()){
			m_currentScene=t_scene;
		}
		t_scene.p_SetName(sceneName);
		t_scene.p_SetSceneManager(this);
		m_scenes.p_Set(sceneName,t_scene);
	}
	public final void p_SwitchScenes(){
		m_currentScene.p_OnLeave();
		if(m_eventManager!=null){
			// Unregisters the old scene from events; the new one is registered when state 0 enters
			// it.
			m_eventManager.p_RemoveComponent(m_currentScene);
		}
		m_currentScene=m_nextScene;
		m_state=0;
	}
	public final void p_OnUpdate2(float delta){
		// Calling this before any p_Add raises this error.
		if(m_currentScene==null){
			bb_std_lang.error("No active scene found!");
		}
		int t_2=m_state;
		if(t_2==0){
			if(m_eventManager!=null){
				m_eventManager.p_RegisterComponent(m_currentScene,"",127);
			}
			m_currentScene.p_OnEnter();
			m_state=1;
			if(m_fader!=null){
				// m_eventManager is used here without a null check, so a fader needs an event
				// manager set.
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeIn();
			}
		}else if(t_2==1){
		}else if(t_2==2){
			if(m_fader!=null){
				if(m_fader.p_IsFinished()){
					p_SwitchScenes();
				}
			}else{
				// With no fader, the switch happens on the first update after p_Goto.
				p_SwitchScenes();
			}
		}
	}
	public final c_SceneInterface p_Goto(String sceneName){
		// Names are compared, so asking again for the scene already pending returns it without
		// restarting the fade.
		if(m_nextScene==null || m_nextScene.p_GetName().compareTo(sceneName)!=0){
			m_state=2;
			if(m_fader!=null){
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeOut();
			}
			m_nextScene=m_scenes.p_Get(sceneName);
			if(m_nextScene==null){
				// The error fires after m_state is already 2 and m_nextScene is null.
				bb_std_lang.error("Scene "+sceneName+" not found!");
			}
			return m_nextScene;
		}
		return m_nextScene;
	}
}
