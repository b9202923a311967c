// Stand-in for the native alert callback (AlertDelegate) that Device.ShowAlertNative answers.
package com.zenlera.sophiasworld;

abstract class AlertDelegate{

	public abstract void Call(int button,String label);
}
