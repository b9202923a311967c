/*
 * Keeps a 2D affine matrix, colour, alpha, blend and scissor for the frame, and forwards drawing
 * calls to the render device. The matrix functions only store six values and set m_matDirty; each
 * draw call first runs g_context.p_Validate and then passes its coordinates to the device.
 * g_BeginRender must run before any colour, alpha, blend, scissor or draw call, since those use
 * g_renderDevice directly and it is null after g_EndRender. Images load through g_device, so
 * g_SetGraphicsDevice must come first.
 */
package com.zenlera.sophiasworld;

/**
 * Module functions of the graphics: the matrix stack, colour, alpha, blend and scissor live in
 * g_context; drawing goes to g_renderDevice, which is only set between BeginRender and EndRender.
 */
class bb_graphics{
	static gxtkGraphics g_device;
	/**
	 * Set to g_device by g_BeginRender and cleared by g_EndRender.
	 */
	static gxtkGraphics g_renderDevice;
	static c_GraphicsContext g_context;
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	/**
	 * Splits the surface into t_frameCount frames side by side; gives null when the surface does
	 * not load.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init2(t_surf,t_frameCount,t_flags);
		}
		return null;
	}
	/**
	 * Lays out frames of the given size in rows; gives null when the surface does not load.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init3(t_surf,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
		}
		return null;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// m_tformed is 0 only for the exact identity; for example Translate(5,0) from identity
		// leaves tx=5, so it becomes 1.
		g_context.m_tformed=((t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0);
		g_context.m_matDirty=1;
		return 0;
	}
	public static int g_PushMatrix(){
		int t_sp=g_context.m_matrixSp;
		// When the stack is full, its array is doubled; each push takes 6 floats, so m_matrixSp
		// stays a multiple of 6.
		if(t_sp==bb_std_lang.length(g_context.m_matrixStack)){
			g_context.m_matrixStack=(float[])bb_std_lang.resize(g_context.m_matrixStack,t_sp*2,float.class);
		}
		g_context.m_matrixStack[t_sp+0]=g_context.m_ix;
		g_context.m_matrixStack[t_sp+1]=g_context.m_iy;
		g_context.m_matrixStack[t_sp+2]=g_context.m_jx;
		g_context.m_matrixStack[t_sp+3]=g_context.m_jy;
		g_context.m_matrixStack[t_sp+4]=g_context.m_tx;
		g_context.m_matrixStack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		// Restoring goes through g_SetMatrix, so m_tformed and m_matDirty are recomputed for the
		// restored matrix.
		g_SetMatrix(g_context.m_matrixStack[t_sp+0],g_context.m_matrixStack[t_sp+1],g_context.m_matrixStack[t_sp+2],g_context.m_matrixStack[t_sp+3],g_context.m_matrixStack[t_sp+4],g_context.m_matrixStack[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	/**
	 * Multiplies the current matrix by the given one: the new transform applies first.
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		// Example: current matrix is a translation by (10,20), and Transform(2,0,0,2,0,0) gives
		// ix=2, jy=2, tx=10, ty=20, so points are scaled first and then moved by (10,20).
		float t_ix2=t_ix*g_context.m_ix+t_iy*g_context.m_jx;
		float t_iy2=t_ix*g_context.m_iy+t_iy*g_context.m_jy;
		float t_jx2=t_jx*g_context.m_ix+t_jy*g_context.m_jx;
		float t_jy2=t_jx*g_context.m_iy+t_jy*g_context.m_jy;
		float t_tx2=t_tx*g_context.m_ix+t_ty*g_context.m_jx+g_context.m_tx;
		float t_ty2=t_tx*g_context.m_iy+t_ty*g_context.m_jy+g_context.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	/**
	 * The angle is in degrees.
	 */
	public static int g_Rotate(float t_angle){
		// D2R turns degrees into radians before the sine and cosine.
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static int g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		g_renderDevice.SetBlend(t_blend);
		return 0;
	}
	public static int g_GetBlend(){
		return g_context.m_blend;
	}
	/**
	 * The rectangle is in device pixels and is cut to the device.
	 */
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		// Example on a 320-wide device: x=-10, width=50 gives right=40 and left=0, so the device
		// gets width 40; the context keeps the rectangle as given.
		int t_r=Math.min((int)(t_x+t_width),bb_app.g_DeviceWidth());
		int t_b=Math.min((int)(t_y+t_height),bb_app.g_DeviceHeight());
		int t_left=Math.max((int)t_x,0);
		int t_top=Math.max((int)t_y,0);
		if(t_r>t_left && t_b>t_top){
			g_renderDevice.SetScissor(t_left,t_top,t_r-t_left,t_b-t_top);
		}else{
			// An empty intersection is sent as a zero-size scissor.
			g_renderDevice.SetScissor(0,0,0,0);
		}
		return 0;
	}
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Dropping the matrix stack here keeps pushes left over from the last frame from carrying
		// into this one.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		// Colour is on a 0 to 255 scale.
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		// t_frame must be from 0 to the frame count minus one, or the array access throws.
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		// Flag 65536 is set by c_Image.p_ApplyFlags when one frame covers the whole surface; it is
		// then drawn without a source rectangle. Both paths subtract the handle.
		if((t_image.m_flags&65536)!=0){
			g_renderDevice.DrawSurface(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty);
		}else{
			g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		}
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// The push and pop keep the caller's matrix; since each Transform applies first, the image
		// is scaled, then rotated, then moved to (t_x,t_y).
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImage(t_image,0.0f,0.0f,t_frame);
		g_PopMatrix();
		return 0;
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		// The source rectangle is relative to the frame's origin on the surface.
		g_renderDevice.DrawSurface2(t_image.m_surface,-t_image.m_tx+t_x,-t_image.m_ty+t_y,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		return 0;
	}
	/**
	 * The render device draws the text; the alignment is a fraction of the text's size.
	 */
	public static int g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		g_context.p_Validate();
		g_renderDevice.DrawText(t_text,t_x,t_y,t_xalign,t_yalign);
		return 0;
	}
}
