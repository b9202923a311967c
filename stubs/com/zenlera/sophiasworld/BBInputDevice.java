// Stand-in for the engine's input device: keys and touches gathered from the host's events for one update.
package com.zenlera.sophiasworld;

class BBInputDevice{
	static final int KeyDown=1;
	static final int KeyUp=2;
	static final int KeyChar=3;
	static final int TouchDown=4;
	static final int TouchUp=5;
	static final int TouchMove=6;

	boolean[] _keyDown=new boolean[512];
	int[] _keyHit=new int[512];
	int[] _charQueue=new int[32];
	int _charPut=0;
	int _charGet=0;
	float[] _touchX=new float[32];
	float[] _touchY=new float[32];

	int KeyDown(int t_key){
		return t_key>0 && t_key<512 && _keyDown[t_key] ? 1 : 0;
	}
	/**
	 * The presses since the last update; the same all update long however often it is asked.
	 */
	int KeyHit(int t_key){
		return t_key>0 && t_key<512 ? _keyHit[t_key] : 0;
	}
	int GetChar(){
		return _charGet==_charPut ? 0 : _charQueue[_charGet++];
	}
	float TouchX(int t_index){
		return _touchX[t_index];
	}
	float TouchY(int t_index){
		return _touchY[t_index];
	}
	void EndUpdate(){
		java.util.Arrays.fill(_keyHit,0);
		_charGet=0;
		_charPut=0;
	}
	void KeyEvent(int t_event,int t_data){
		if(t_event==KeyDown && !_keyDown[t_data]){
			_keyDown[t_data]=true;
			_keyHit[t_data]+=1;
		}else if(t_event==KeyUp){
			_keyDown[t_data]=false;
		}else if(t_event==KeyChar && _charPut<_charQueue.length){
			_charQueue[_charPut++]=t_data;
		}
	}
	void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_event==TouchDown){
			KeyEvent(KeyDown,384+t_data);
		}else if(t_event==TouchUp){
			KeyEvent(KeyUp,384+t_data);
			return;
		}
		_touchX[t_data]=t_x;
		_touchY[t_data]=t_y;
	}
}
