// Stand-in for Monkey's native thread (brl.thread BBThread): runs Run__UNSAFE__ once on a Java thread.
package com.zenlera.sophiasworld;

class BBThread{
	volatile boolean _running;
	/**
	 * The thread is a daemon, so one still waiting for an answer does not keep the program alive.
	 */
	public void Start(){
		_running=true;
		Thread t_thread=new Thread(()->{
			try{
				Run__UNSAFE__();
			}finally{
				_running=false;
			}
		});
		t_thread.setDaemon(true);
		t_thread.start();
	}
	public boolean IsRunning(){
		return _running;
	}
	public void Run__UNSAFE__(){
	}
}
