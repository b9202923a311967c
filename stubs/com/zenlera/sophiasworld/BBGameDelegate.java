// Stand-in for the engine's game delegate base (BBGameDelegate): the events the engine sends to the app.
package com.zenlera.sophiasworld;

abstract class BBGameDelegate{
	abstract void StartGame();
	abstract void SuspendGame();
	abstract void ResumeGame();
	abstract void UpdateGame();
	abstract void RenderGame();
	abstract void KeyEvent(int t_event,int t_data);
	abstract void TouchEvent(int t_event,int t_data,float t_x,float t_y);
	abstract void BackEvent();
}
