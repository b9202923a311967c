// Stand-in for the engine's renderer (gxtkGraphics): draws with java.awt into an off-screen image of the device's size.
package com.zenlera.sophiasworld;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class gxtkGraphics{
	BufferedImage screen;
	Graphics2D g;

	gxtkGraphics(){
		screen=new BufferedImage(BBGame.Game().GetDeviceWidth(),BBGame.Game().GetDeviceHeight(),BufferedImage.TYPE_INT_RGB);
		g=screen.createGraphics();
	}
	int BeginRender(){
		return 1;
	}
	void EndRender(){
	}
	gxtkSurface LoadSurface(String t_path){
		gxtkSurface t_surf=new gxtkSurface();
		return LoadSurface__UNSAFE__(t_surf,t_path) ? t_surf : null;
	}
	boolean LoadSurface__UNSAFE__(gxtkSurface t_surf,String t_path){
		t_surf.image=null;
		try(InputStream t_in=BBGame.OpenInputStream(t_path)){
			BufferedImage t_read=t_in==null ? null : ImageIO.read(t_in);
			if(t_read!=null){
				// Drawn much faster in the renderer's own pixel formats.
				t_surf.image=new BufferedImage(t_read.getWidth(),t_read.getHeight(),t_read.getTransparency()==java.awt.Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB_PRE);
				t_surf.image.createGraphics().drawImage(t_read,0,0,null);
			}
		}catch(IOException t_ex){
		}
		return t_surf.image!=null;
	}
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g.setTransform(new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty));
	}
	void SetColor(float t_r,float t_g,float t_b){
		g.setColor(new Color(Math.round(Math.max(0,Math.min(255,t_r))),Math.round(Math.max(0,Math.min(255,t_g))),Math.round(Math.max(0,Math.min(255,t_b)))));
	}
	void SetAlpha(float t_alpha){
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,t_alpha))));
	}
	/**
	 * The blend mode is ignored here, so additive blending (mode 1) draws as ordinary alpha
	 * blending; the engine's own renderer adds the source colour to the screen in that mode.
	 */
	void SetBlend(int t_blend){
	}
	void SetScissor(int t_x,int t_y,int t_w,int t_h){
		AffineTransform t_tf=g.getTransform();
		g.setTransform(new AffineTransform());
		g.setClip(t_x,t_y,t_w,t_h);
		g.setTransform(t_tf);
	}
	void Cls(float t_r,float t_g,float t_b){
		Graphics2D t_all=screen.createGraphics();
		t_all.setColor(new Color((int)t_r&255,(int)t_g&255,(int)t_b&255));
		t_all.fillRect(0,0,screen.getWidth(),screen.getHeight());
		t_all.dispose();
	}
	void DrawRect(float t_x,float t_y,float t_w,float t_h){
		g.fill(new java.awt.geom.Rectangle2D.Float(t_x,t_y,t_w,t_h));
	}
	void DrawSurface(gxtkSurface t_surf,float t_x,float t_y){
		DrawSurface2(t_surf,t_x,t_y,0,0,t_surf.Width(),t_surf.Height());
	}
	void DrawSurface2(gxtkSurface t_surf,float t_x,float t_y,int t_srcx,int t_srcy,int t_srcw,int t_srch){
		AffineTransform t_tf=g.getTransform();
		g.translate(t_x,t_y);
		g.drawImage(t_surf.image,0,0,t_srcw,t_srch,t_srcx,t_srcy,t_srcx+t_srcw,t_srcy+t_srch,null);
		g.setTransform(t_tf);
	}
	/**
	 * Text in the renderer's own font, placed by fractions of its size.
	 */
	void DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		java.awt.FontMetrics t_fm=g.getFontMetrics();
		g.drawString(t_text,t_x-t_fm.stringWidth(t_text)*t_xalign,t_y-t_fm.getHeight()*t_yalign+t_fm.getAscent());
	}
	void WritePng(String t_file) throws IOException{
		ImageIO.write(screen,"png",new File(t_file));
	}
}
