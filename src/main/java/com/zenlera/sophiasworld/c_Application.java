/*
 * Lazily created application instance that both static getters return. It copies the virtual
 * display zoom into the minimum zoom fields after each display update, converts touch coordinates
 * into virtual-display coordinates, and switches scenes by name through the scene manager.
 */
package com.zenlera.sophiasworld;

class c_Application extends c_BaseApplication {

	static c_Application m_application;
	float m_minZoomFactorX;
	float m_minZoomFactorY;
	
	public static c_BaseApplication m_GetInstance() {
		return c_Application.m_GetInstance_2();
	}
	
	public c_Application() {
		super();
		m_minZoomFactorX = 0.0f;
		m_minZoomFactorY = 0.0f;
	}
	
	public final c_Application m_Application_new() {
		super.m_BaseApplication_new2();
		return this;
	}
	
	public static c_Application m_GetInstance_2() {
		if (m_application == null) {
			m_application = new c_Application().m_Application_new();
		}
		return m_application;
	}
	
	@Override
	public final void p_UpdateVirtualDisplay() {
		super.p_UpdateVirtualDisplay();
		// The zoom values are copied only after the base update has recomputed the virtual
		// display.
		this.m_minZoomFactorX = this.m_virtualDisplay.m_zoomX;
		this.m_minZoomFactorY = this.m_virtualDisplay.m_zoomY;
	}
	
	public final int p_VirtualMouseX(int touch) {
		// The touch x is divided by the zoom and then the offset is subtracted. Example: touch
		// 300, zoom 2, offset 10 gives 150 - 10 = 140, truncated to an int.
		return (int)(bb_input.g_TouchX(touch) / this.m_virtualDisplay.m_zoomX - this.m_virtualDisplay.m_offsetX);
	}
	
	public final int p_VirtualMouseY(int touch) {
		return (int)(bb_input.g_TouchY(touch) / this.m_virtualDisplay.m_zoomY - this.m_virtualDisplay.m_offsetY);
	}
	
	public final void p_SetNextScene(String name) {
		this.p_GetSceneManager().p_Goto(name);
	}
	
}
