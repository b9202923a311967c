// Stand-in for Monkey's native thread (brl.thread BBThread): runs Run__UNSAFE__ at once on the caller's thread, so a scripted run goes the same way every time; the result still arrives through the async events.
package com.zenlera.sophiasworld;

class BBThread{
	public void Start(){
		Run__UNSAFE__();
	}
	public boolean IsRunning(){
		return false;
	}
	public void Run__UNSAFE__(){
	}
}
