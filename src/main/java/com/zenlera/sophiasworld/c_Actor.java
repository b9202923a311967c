/*
 * Wraps a c_Sprite as a scene actor that keeps a hit-test rectangle derived from the sprite's
 * texture, zoom, handle and position. It runs frame-animation timelines held in an int-keyed map
 * and passes updates on to the sprite's child nodes. p_SetValue and p_GetValue map integer codes 0
 * to 9 onto sprite properties so tweens can drive them. Every constructor except m_Actor_new5
 * calls p_Init, which needs a sprite and creates the box and the timeline map; after m_Actor_new5
 * those stay null until a sprite is set and p_Init is called.
 */
package com.zenlera.sophiasworld;

class c_Actor extends c_BaseNode implements c_Updateable, c_Tweenable, c_Renderable, c_Shape {
	c_Sprite m_sprite = null;
	/**
	 * Cached hit rectangle; it is only current right after p_UpdateBoundingBox runs.
	 */
	c_Rect m_boundingBox = null;
	/**
	 * Multiplies both the box size and the handle offset; p_Init sets it to 1,1.
	 */
	c_Vector2D m_boundingBoxScale = null;
	/**
	 * p_Animate always stores its timeline under key 3, so every frame animation uses that same
	 * slot.
	 */
	c_IntMap3 m_timelines = null;
	/**
	 * When true, p_IsPointInside reports false whatever the point.
	 */
	boolean m_ignoreEvents = false;
	
	/**
	 * Size is texture size times absolute zoom times scale, and the corner is position minus
	 * handle times absolute zoom times scale. Example: width 64, zoom x -2, scale 1 gives width
	 * 128, and handle 32 at position 100 gives x = 100 - 64 = 36. Using the absolute value keeps a
	 * mirrored sprite from getting a negative size.
	 */
	public final void p_UpdateBoundingBox() {
		m_boundingBox.m_size.m_x = ((this.m_sprite.m_texture.p_Width()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_x))*this.m_boundingBoxScale.m_x);
		m_boundingBox.m_size.m_y = ((this.m_sprite.m_texture.p_Height()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_y))*this.m_boundingBoxScale.m_y);
		m_boundingBox.m_point.m_x = (this.m_sprite.m_position.m_x-(this.m_sprite.m_texture.p_HandleX()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_x))*this.m_boundingBoxScale.m_x);
		m_boundingBox.m_point.m_y = (this.m_sprite.m_position.m_y-(this.m_sprite.m_texture.p_HandleY()*bb_math.g_Abs2(this.m_sprite.m_zoom.m_y))*this.m_boundingBoxScale.m_y);
	}
	
	public final void p_Init() {
		// The box computation below reads the sprite's texture, zoom and position, so p_Init
		// cannot work without a sprite.
		if (this.m_sprite == null) {bb_std_lang.error("No sprite set!");}
		m_boundingBox = new c_Rect().m_Rect_new2();
		m_boundingBoxScale = new c_Vector2D().m_Vector2D_new(1.0f,1.0f);
		// Fills the box once so it holds real values straight after construction.
		p_UpdateBoundingBox();
		m_timelines = new c_IntMap3().m_IntMap_new();
	}
	
	public final c_Actor m_Actor_new(c_Sprite newSprite) {
		super.m_BaseNode_new();
		this.m_sprite=newSprite;
		this.p_Init();
		return this;
	}
	
	public final c_Actor m_Actor_new2(String path, int frameWidth, int frameHeight, int frames) {
		super.m_BaseNode_new();
		this.m_sprite = new c_Sprite().m_Sprite_new(path,frameWidth,frameHeight,frames);
		this.p_Init();
		return this;
	}
	
	public final c_Actor m_Actor_new3(String path) {
		super.m_BaseNode_new();
		this.m_sprite = new c_Sprite().m_Sprite_new2(path);
		this.p_Init();
		return this;
	}
	
	public final c_Actor m_Actor_new4(c_Image img) {
		super.m_BaseNode_new();
		this.m_sprite = new c_Sprite().m_Sprite_new3(img);
		this.p_Init();
		return this;
	}
	/**
	 * Skips p_Init, so m_sprite, m_boundingBox and m_timelines are all still null here.
	 */
	public final c_Actor m_Actor_new5() {
		super.m_BaseNode_new();
		return this;
	}
	
	public final c_Tween p_Animate(float fromFrame, float toFrame, boolean loop) {
		c_Timeline animation = new c_Timeline().m_Timeline_new();
		c_Tween tween = new c_Tween().m_Tween_new();
		// value type 6 is the sprite frame; the end is pushed just below the next frame so the last frame is reached
		tween.p_Add2(this, 6).p_FromValue(fromFrame).p_ToValue(0.999f+toFrame);
		animation.p_Push9(tween);
		if (loop) { animation.p_Loop(-1);}
		// The timeline is started before it is stored, and p_OnUpdate2 then advances it each frame
		// until it reports finished.
		animation.p_Start(); 
		this.m_timelines.p_Set15(3, animation);
		return tween;
	}
	
	public final void p_Set14(float x, float y) {
		this.m_sprite.m_position.m_x = x;
		this.m_sprite.m_position.m_y = y;
	}
	
    @Override
    public void p_OnUpdate2(float elapsed) {
    	c_NodeEnumerator etimelines = m_timelines.p_ObjectEnumerator();
    	        
        while (etimelines.p_HasNext()) {
        	c_Node28 node = etimelines.p_NextObject();
        	node.p_Value().p_OnUpdate2(elapsed);
        	if (node.p_Value().p_IsFinished()) {
        		// A finished timeline is removed right after its last update, so only timelines
        		// still reporting unfinished stay in the map.
        		m_timelines.p_Remove14(node.p_Key());
        	}
        }
        c_Enumerator14 echilds = this.m_sprite.m_childs.p_ObjectEnumerator();
        while (echilds.p_HasNext()) {
        	c_BaseNode child = echilds.p_NextObject();
        	// Children that do not implement c_Updateable are skipped.
        	if (bb_std_lang.as(c_Updateable.class, child)!=null) {
        		bb_std_lang.as(c_Updateable.class, child).p_OnUpdate2(elapsed);
        	}
        }
    }
    
    @Override
    public void p_OnRender() {
    	this.m_sprite.p_OnRender();
    }

    @Override
    public final c_BaseNode p_GetParent() {
    	return m_sprite.p_GetParent();
    }
    
	@Override
	public boolean p_IsPointInside(float x, float y) {
		boolean inside = false;
		if (this.m_ignoreEvents == false && this.m_sprite.m_visible) {
			p_UpdateBoundingBox();
			inside=this.m_boundingBox.p_IsPointInside(x, y);
		}
		return inside;
	}
	
    @Override
    public final void p_SetValue(int type, float val) {
    	final int ind = type;
    	if(ind==0){
    		m_sprite.m_alpha = val;
    	}
    	else if(ind==1){
    		m_sprite.m_rotation = val;
    	}
    	else if(ind==2){
    		m_sprite.m_zoom.m_x = val;
    	}
    	else if(ind==3){
    		m_sprite.m_zoom.m_y = val;
    	}
    	else if(ind==4){
    		m_sprite.m_position.m_x = val;
    	}
    	else if(ind==5){
    		m_sprite.m_position.m_y = val;
    	}
    	else if(ind==6){
    		m_sprite.m_frame = val;
    	}
    	else if(ind==7){
    		m_sprite.m_color.m_r = (int)(val);
    	}
    	else if(ind==8){
    		m_sprite.m_color.m_g = (int)(val);
    	}
    	else if(ind==9){
    		m_sprite.m_color.m_b = (int)(val);
    	}
    	return;
    }
    
    @Override
    public final float p_GetValue(int type) {
    	final int ind = type;
    	float t_val = 0.0f;
    	if(ind==0){
    		t_val = m_sprite.m_alpha;
    	}
    	else if(ind==1){
    		t_val = m_sprite.m_rotation;
    	}
    	else if(ind==2){
    		t_val = m_sprite.m_zoom.m_x;
    	}
    	else if(ind==3){
    		t_val = m_sprite.m_zoom.m_y;
    	}
    	else if(ind==4){
    		t_val = m_sprite.m_position.m_x;
    	}
    	else if(ind==5){
    		t_val = m_sprite.m_position.m_y;
    	}
    	else if(ind==6){
    		t_val = m_sprite.m_frame;
    	}
    	else if(ind==7){
    		t_val = (float)(m_sprite.m_color.m_r);
    	}
    	else if(ind==8){
    		t_val = (float)(m_sprite.m_color.m_g);
    	}
    	else if(ind==9){
    		t_val = (float)(m_sprite.m_color.m_b);
    	}
    	return t_val;
    }
    
}
