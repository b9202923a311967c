/*
 * Binds one property of a tweenable object, picked by an int type, to a start and an end value. By
 * default the start is read from the object's current value when the tween starts; p_FromValue
 * fixes it instead.
 */
package com.zenlera.sophiasworld;

class c_TweenValue{
	int m_type;
	c_Tweenable m_tweenableObject;
	boolean m_fromCurrentValue;
	float m_startVal;
	float m_endVal;
	public final c_TweenValue m_TweenValue_new(c_Tweenable t_tweenableObject,int t_type){
		m_type=t_type;
		m_tweenableObject=t_tweenableObject;
		m_fromCurrentValue=true;
		return this;
	}
	public final c_TweenValue m_TweenValue_new2(){
		return this;
	}
	public final void p_Set4(float t_newValue){
		// The value is written through the object's own setter, keyed by m_type.
		m_tweenableObject.p_SetValue(m_type,t_newValue);
	}
	public final c_TweenValue p_FromValue(float t_startVal){
		m_startVal=t_startVal;
		m_fromCurrentValue=false;
		return this;
	}
	public final c_TweenValue p_ToValue(float t_endVal){
		m_endVal=t_endVal;
		return this;
	}
	public final c_TweenValue p_FromCurrentValue(){
		m_startVal=m_tweenableObject.p_GetValue(m_type);
		m_fromCurrentValue=true;
		return this;
	}
	public final void p_Start(){
		// The current value is re-read at each start unless p_FromValue was called last.
		if(m_fromCurrentValue){
			p_FromCurrentValue();
		}
	}
}
