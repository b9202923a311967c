/*
 * A swaying menu button for a range of levels in a pack. If its product is not owned, activating
 * it starts a purchase; otherwise it writes the range and pack into c_SceneGame's static fields
 * and switches to the "game" scene.
 */
package com.zenlera.sophiasworld;

class c_LevelButton{
	int m_offset=0;
	c_MenuEntry m_image=null;
	int[] m_frames=bb_std_lang.emptyIntArray;
	int m_startLevel=0;
	int m_endLevel=0;
	int m_levelPack=0;
	c_PaymentProductNonConsumable m_product=null;
	public final c_LevelButton m_LevelButton_new(c_Image t_img,int t_locked,int t_unlocked,int t_selector){
		// A random phase keeps the buttons from rocking in step.
		m_offset=(int)bb_random.g_Rnd2(0.0f,1000000.0f);
		m_image=(new c_MenuEntry()).m_MenuEntry_new2(t_img);
		m_image.m_img.p_SetHandle(172.0f,30.0f);
		m_frames=new int[]{t_locked,t_unlocked,t_selector};
		m_image.m_frameSelection=t_selector;
		return this;
	}
	public final c_LevelButton m_LevelButton_new2(){
		return this;
	}
	public final boolean p_IsPurchased(){
		// A button with no product is treated as free.
		if(m_product==null){
			return true;
		}
		return m_product.p_IsPurchased();
	}
	public final void p_Update(){
		// Milliseconds divided by 15 are taken as degrees, so the sway repeats every 5400 ms and
		// ranges from -4 to 4.
		float t_r=(float)Math.sin((m_offset+bb_app.g_Millisecs())/15*bb_std_lang.D2R)*4.0f;
		m_image.m_rotation=t_r;
		if(!p_IsPurchased()){
			// Because && binds tighter than ||, a touch activates the button even when it is
			// unselected, while key 79 works only when it is selected.
			if(m_image.p_TouchHit2() || bb_input.g_KeyHit(79)!=0 && m_image.m_selected){
				c_SSoundManager.m_Play(2);
				m_product.p_Purchase();
			}
			m_image.m_frame=m_frames[0];
			return;
		}
		if(m_image.p_TouchHit2() || bb_input.g_KeyHit(79)!=0 && m_image.m_selected){
			c_SceneGame.m_startLevel=m_startLevel;
			c_SceneGame.m_endLevel=m_endLevel;
			c_SceneGame.m_levelPack=m_levelPack;
			c_SSoundManager.m_Play(2);
			c_Application.m_GetInstance_2().p_SetNextScene("game");
		}
		m_image.m_frame=m_frames[1];
	}
	public final void p_Render(){
		if(p_IsPurchased()){
			m_image.p_Render();
			return;
		}
		m_image.p_Render();
	}
}
