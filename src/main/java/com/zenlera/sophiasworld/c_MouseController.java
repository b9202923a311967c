/*
 * Tracks per-touch position, press, release and double-tap state, refreshed once per frame by
 * p_OnUpdate2 and read through the query methods. Positions are converted into virtual-display
 * coordinates when a display is set. The static m_touchIndexes sets the size of every per-touch
 * array when an instance is created, so it must hold its final value before construction.
 */
package com.zenlera.sophiasworld;

class c_MouseController implements c_Updateable {
	static int m_touchIndexes;
	c_Vector2D[] m_position = new c_Vector2D[m_touchIndexes];
	c_Vector2D[] m_oldPosition = new c_Vector2D[m_touchIndexes];
	c_VirtualDisplay m_virtualDisplay = null;
	int m_time = 0;
	boolean[] m_buttonHit = new boolean[m_touchIndexes];
	int[] m_lastHit = new int[m_touchIndexes];
	boolean[] m_buttonDown = new boolean[m_touchIndexes];
	boolean[] m_buttonUp = new boolean[m_touchIndexes];
	c_MouseController() {
	}
	/**
	 * Only the position arrays get zero vectors; the flag and time arrays keep Java defaults.
	 */
	public final c_MouseController m_MouseController_new() {
		for (int t_i = 0; t_i <= m_touchIndexes - 1; t_i = t_i + 1) {
			this.m_position[t_i] = c_Vector2D.m_Zero();
			this.m_oldPosition[t_i] = c_Vector2D.m_Zero();
		}
		return this;
	}
	public final void p_OnUpdate2(float t_deltaTime) {
		this.m_time = bb_app.g_Millisecs();
		for (int t_touchIndex = 0; t_touchIndex <= m_touchIndexes - 1; t_touchIndex = t_touchIndex + 1) {
			// A hit from the previous frame is stamped with this frame's time before the hit is
			// recomputed, which is what p_DblClick compares against.
			if (this.m_buttonHit[t_touchIndex]) {
				this.m_lastHit[t_touchIndex] = this.m_time;
			}
			this.m_oldPosition[t_touchIndex].m_x = this.m_position[t_touchIndex].m_x;
			this.m_oldPosition[t_touchIndex].m_y = this.m_position[t_touchIndex].m_y;
			float t_tx = bb_input.g_TouchX(t_touchIndex);
			float t_ty = bb_input.g_TouchY(t_touchIndex);
			int t_tDown = bb_input.g_TouchDown(t_touchIndex);
			boolean t_tHit;
			// A hit is a touch that is down now but was not down on the previous update.
			if (!this.m_buttonDown[t_touchIndex] && t_tDown != 0) {
				t_tHit = true;
			} else {
				t_tHit = false;
			}
			if (this.m_virtualDisplay != null) {
				this.m_position[t_touchIndex].m_x = this.m_virtualDisplay.p_TranslateX(t_tx);
				this.m_position[t_touchIndex].m_y = this.m_virtualDisplay.p_TranslateY(t_ty);
			} else {
				this.m_position[t_touchIndex].m_x = t_tx;
				this.m_position[t_touchIndex].m_y = t_ty;
			}
			// Moving more than 10 units in one frame clears the stored hit time, so a drag cannot
			// end in a double tap.
			if (c_Vector2D.m_Distance(this.m_position[t_touchIndex], this.m_oldPosition[t_touchIndex]) > 10.0f) {
				this.m_lastHit[t_touchIndex] = 0;
			}
			this.m_buttonHit[t_touchIndex] = t_tHit;
			boolean t_bd;
			if (t_tDown > 0) {
				t_bd = true;
			} else {
				t_bd = false;
			}
			if (this.m_buttonDown[t_touchIndex] && !t_bd) {
				this.m_buttonUp[t_touchIndex] = true;
			} else {
				this.m_buttonUp[t_touchIndex] = false;
			}
			this.m_buttonDown[t_touchIndex] = t_bd;
		}
	}
	public final int p_GetX(int t_touchIndex) {
		return (int)this.m_position[t_touchIndex].m_x;
	}
	public final int p_GetY(int t_touchIndex) {
		return (int)this.m_position[t_touchIndex].m_y;
	}
	public final float p_GetDX(int t_touchIndex) {
		return this.m_position[t_touchIndex].m_x - this.m_oldPosition[t_touchIndex].m_x;
	}
	public final float p_GetDY(int t_touchIndex) {
		return this.m_position[t_touchIndex].m_y - this.m_oldPosition[t_touchIndex].m_y;
	}
	public final boolean p_TouchHit(int t_button) {
		return this.m_buttonHit[t_button];
	}
	public final boolean p_TouchDown(int t_button) {
		return this.m_buttonDown[t_button];
	}
	/**
	 * Example: a tap is detected at 1000 ms, the next update at 1016 stamps lastHit = 1016, and a
	 * second tap seen at 1200 gives 1200 > 1016 and 1016 + 250 > 1200, so this returns true.
	 */
	public final boolean p_DblClick(int t_button) {
		return p_TouchHit(t_button) && m_time > this.m_lastHit[t_button] && this.m_lastHit[t_button] + 250 > bb_app.g_Millisecs();
	}
	public final boolean p_HasMoved(int t_touchIndex) {
		return c_Vector2D.m_Distance(this.m_oldPosition[t_touchIndex], this.m_position[t_touchIndex]) > 0.0f;
	}
	public final boolean p_TouchUp(int t_button) {
		return this.m_buttonUp[t_button];
	}
}
