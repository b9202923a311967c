/*
 * Queues x/y moves per sprite and plays them one after another. p_MoveTo appends a pair of
 * c_Tween2 objects, key 0 for x and key 1 for y, starting where the last queued move ends, or at
 * the sprite's position if none is queued. p_Update runs only the first pair in each sprite's
 * queue, writes the results into the sprite's x and y, and drops the pair once both have finished.
 */
package com.zenlera.sophiasworld;

class c_TweenContainer{
	c_SpriteTweenMap m_tweens;
	public final c_TweenContainer m_TweenContainer_new(){
		m_tweens=(new c_SpriteTweenMap().m_SpriteTweenMap_new());
		return this;
	}
	public final int p_MoveTo(c_Sprite2 t_sprite,float t_x,float t_y,float t_steps,float t_stp){
		c_IntMap2 t_t=(new c_IntMap2().m_IntMap_new());
		t_t.p_Set11(0,(new c_Tween2().m_Tween_new()));
		t_t.p_Set11(1,(new c_Tween2().m_Tween_new()));
		c_List18 t_l=m_tweens.p_Get3(t_sprite);
		// Start positions are truncated to int, so a sprite at 10.7 starts its move from 10.
		int t_lastX=(int)t_sprite.m_x;
		int t_lastY=(int)t_sprite.m_y;
		if(t_l!=null && !t_l.p_IsEmpty()){
			c_IntMap2 t_lastTween=t_l.p_Last();
			if(t_lastTween.p_Get2(0)!=null){
				t_lastX=(int)t_lastTween.p_Get2(0).m_p2;
			}
			if(t_lastTween.p_Get2(1)!=null){
				t_lastY=(int)t_lastTween.p_Get2(1).m_p2;
			}
		}
		t_t.p_Get2(0).m_p1=(float)t_lastX;
		t_t.p_Get2(0).m_p2=t_x;
		t_t.p_Get2(0).m_steps=t_steps;
		// A nonzero t_stp starts the move partway through its steps.
		t_t.p_Get2(0).m_stp=t_stp;
		t_t.p_Get2(1).m_p1=(float)t_lastY;
		t_t.p_Get2(1).m_p2=t_y;
		t_t.p_Get2(1).m_steps=t_steps;
		t_t.p_Get2(1).m_stp=t_stp;
		if(m_tweens.p_Get3(t_sprite)==null){
			m_tweens.p_Set12(t_sprite,(new c_List18().m_List_new()));
		}
		m_tweens.p_Get3(t_sprite).p_AddLast18(t_t);
		return 0;
	}
	public final void p_Update(){
		c_NodeEnumerator3 t_=m_tweens.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node24 t_tween=t_.p_NextObject();
			boolean t_finished=true;
			if(!t_tween.p_Value().p_IsEmpty()){
				c_IntMap2 t_t=t_tween.p_Value().p_First();
				for(int t_i=0;t_i<=t_t.p_Count()-1;t_i=t_i+1){
					// Finish is tested before p_Update, so the pair is removed one update after it
					// reaches its end, and that update writes the final m_p2 values.
					if(!t_t.p_Get2(t_i).p_IsFinished()){
						t_finished=false;
					}
					t_t.p_Get2(t_i).p_Update();
					int t_1=t_i;
					if(t_1==0){
						t_tween.p_Key().m_x=t_t.p_Get2(t_i).m_val;
					}else{
						if(t_1==1){
							t_tween.p_Key().m_y=t_t.p_Get2(t_i).m_val;
						}
					}
				}
				if(t_finished){
					t_tween.p_Value().p_RemoveFirst();
				}
			}
		}
	}
}
