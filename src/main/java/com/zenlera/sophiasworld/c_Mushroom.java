/*
 * A trampoline tile that draws itself from a tileset and, on each update, registers a collision
 * box with its trampoline layer; a jump swaps the drawn frame for a few updates and plays a sound.
 */
package com.zenlera.sophiasworld;

class c_Mushroom implements c_SpecialTile,c_Trampoline {
	float m_x = .0f;
	float m_y = .0f;
	c_Tileset m_tileset = null;
	c_CollisionLayer m_trampolineLayer = null;
	int m_jump = 0;
	c_Mushroom() {
	}
	public final c_Mushroom m_Mushroom_new(float t_x,float t_y,c_Tileset t_tileset,c_CollisionLayer t_trampolineLayer) {
		this.m_x = t_x;
		this.m_y = t_y;
		this.m_tileset = t_tileset;
		this.m_trampolineLayer = t_trampolineLayer;
		return this;
	}
	public final c_Mushroom m_Mushroom_new2() {
		return this;
	}
	public final void p_Render2(float t_offsetX,float t_offsetY) {
		int t_tx = (int)(m_x - t_offsetX);
		int t_ty = (int)(m_y - t_offsetY);
		// Skips drawing unless the tile overlaps the virtual display.
		if (t_tx > -this.m_tileset.m_tileWidth && t_ty > -this.m_tileset.m_tileHeight && t_tx < c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualWidth && t_ty < c_Application.m_GetInstance_2().m_virtualDisplay.m_virtualHeight) {
			if (this.m_jump > 0) {
				// Frame ids are converted to indexes within the tileset by subtracting its first
				// id.
				bb_graphics.g_DrawImage(this.m_tileset.m_tiles, t_tx, t_ty, 20 - this.m_tileset.m_firstGID);
			} else {
				bb_graphics.g_DrawImage(this.m_tileset.m_tiles, t_tx, t_ty, 10 - this.m_tileset.m_firstGID);
			}
		}
	}
	public final void p_OnJump() {
		// p_Update decrements this counter, so the alternate frame shows for five updates.
		this.m_jump = 5;
		c_SSoundManager.m_Play(10);
	}
	public final void p_Update() {
		if (this.m_jump > 0) {
			this.m_jump -= 1;
		}
		// The box is inset 20 units on each side and 35 from the top: with a 64 by 64 tile it
		// spans 24 by 29.
		this.m_trampolineLayer.p_AddBox((int)(this.m_x + 20.0f), (int)(this.m_y + 35.0f), this.m_tileset.m_tileWidth - 40, this.m_tileset.m_tileHeight - 35, this);
	}
	public final boolean p_IsDestroyed() {
		return false;
	}
}
