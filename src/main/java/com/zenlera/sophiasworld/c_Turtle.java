/*
 * A slug variant that walks along the ground, falls under gravity and reverses at blocks. While
 * walking it registers itself each update as an enemy box and a trampoline box.
 */
package com.zenlera.sophiasworld;

class c_Turtle extends c_Slug{
	float m_spriteOffsetY=0.0f;
	float m_veloY=0.0f;
	float m_acc=0.3f;
	static c_Image m_timg;
	public final c_Image p_GetImage(){
		return c_Turtle.m_timg;
	}
	public final c_Turtle m_Turtle_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Slug_new(t_x,t_y,t_tiledMap,t_level);
		this.m_spriteOffsetY=(float)(this.p_GetImage().p_Height()-14);
		// With an image 46 high the offset is 32. With a tile height of 32 and t_y of 64, y
		// becomes 64, so the sprite's lower edge lines up with the tile.
		this.m_y=t_tiledMap.m_tileHeight+t_y-this.m_spriteOffsetY;
		this.m_frame=0.0f;
		this.m_dx=-2.0f;
		return this;
	}
	public final c_Turtle m_Turtle_new2(){
		super.m_Slug_new2();
		return this;
	}
	public final void p_Update(){
		if(this.p_IsInView()){
			// The box is built before y moves, so this update's probes use the previous position.
			c_Rect2 t_rect=(new c_Rect2()).m_Rect_new((int)(this.m_x+15.0f),(int)(this.m_y+5.0f),this.p_GetImage().p_Width()-20,this.p_GetImage().p_Height()-20);
			this.m_y+=this.m_veloY;
			// Ground is probed with a 1-pixel-wide column at the box centre. With no ground,
			// vertical speed grows by 0.3 per update. With ground, the turtle snaps onto the box
			// top.
			c_CollisionObject t_box=this.m_groundLayer.p_IntersectRect(t_rect.m_x+t_rect.m_w/2,t_rect.m_y+10,1,t_rect.m_h);
			if(t_box==null){
				this.m_veloY+=this.m_acc;
			}else{
				this.m_veloY=0.0f;
				this.m_y=t_box.m_rect.m_y-this.m_spriteOffsetY;
			}
			if(this.m_insideSlughouse>0){
				this.m_insideSlughouse-=1;
				this.m_frame=2.0f;
				if(this.m_insideSlughouse<120){
					// Below 120 the frame switches every 4 updates. For example, 119 gives
					// 119/4=29, and 29%2=1, so frame 1, while 112 gives 28, so frame 2.
					this.m_frame=(float)(2-this.m_insideSlughouse/4%2);
				}
			}else{
				this.m_x+=this.m_dx;
				int t_dirChangeCount=0;
				if(this.m_blockLayer.p_IntersectRect(t_rect.m_x+t_rect.m_w/2,t_rect.m_y+10,1,t_rect.m_h-10)!=null){
					t_dirChangeCount+=1;
					// The latch flips direction once per block contact and is reset only after an
					// update with no contact.
					if(!this.m_directionChanged){
						this.m_dx=-this.m_dx;
						this.m_directionChanged=true;
					}
				}
				if(t_dirChangeCount==0){
					this.m_directionChanged=false;
				}
				this.m_frame+=0.05f;
				if(this.m_frame>=2.0f){
					// Subtracting a random amount keeps the frame below 2 and varies the walk
					// animation.
					this.m_frame-=bb_random.g_Rnd2(1.1f,1.5f);
				}
				// These boxes are added only while walking, so a turtle inside a slughouse is
				// neither an enemy nor a trampoline.
				this.m_enemyLayer.p_AddBox(t_rect.m_x,t_rect.m_y+5,t_rect.m_w,t_rect.m_h-10,this);
				this.m_trampolineLayer.p_AddBox(t_rect.m_x-5,t_rect.m_y-5,t_rect.m_w+10,5,this);
			}
		}
	}
}
