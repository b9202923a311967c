/*
 * A growable array stack of c_DataBuffer values, where m_length counts used slots and m_data may
 * be larger. A push into a full array grows it to twice the length plus 10, and p_Length either
 * overwrites dropped slots with m_NIL or grows the capacity as needed.
 */
package com.zenlera.sophiasworld;

class c_Stack5{
	public c_Stack5(){
	}

	c_DataBuffer[] m_data = new c_DataBuffer[0];
	int m_length = 0;

	public final c_Stack5 m_Stack_new(){
		return this;
	}

	public final c_Stack5 m_Stack_new2(c_DataBuffer[] t_data){
		m_data=(c_DataBuffer[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}

	public final void p_Push16(c_DataBuffer t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// E.g. from empty, capacity goes 0, 10, 30, 70 as the stack fills.
			m_data=(c_DataBuffer[])bb_std_lang.resize(m_data,m_length*2+10,c_DataBuffer.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}

	public final void p_Push17(c_DataBuffer[] t_values,int t_offset,int t_count){
		int t_i=0;
		while(t_i<t_count){
			p_Push16(t_values[t_offset+t_i]);
			t_i+=1;
		}
	}

	public final void p_Push18(c_DataBuffer[] t_values,int t_offset){
		// Pushes every element from t_offset to the end of the array.
		p_Push17(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}

	public final c_Enumerator16 p_ObjectEnumerator(){
		return new c_Enumerator16().m_Enumerator_new(this);
	}

	static c_DataBuffer m_NIL;

	public final void p_Length(int t_newlength){
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				// Growing takes at least twice the length plus 10, so a run of small grows does
				// not reallocate each time.
				m_data=(c_DataBuffer[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_DataBuffer.class);
			}
		}
		m_length=t_newlength;
	}

	public final int p_Length2(){
		return m_length;
	}
}
