package com.zenlera.sophiasworld;

/**
 * Only the first m_length slots of m_data hold elements.
 */
class c_Stack2{
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;

	public final c_Stack2 m_Stack_new(){
		return this;
	}

	public final int p_Length2(){
		return m_length;
	}

	/**
	 * The index must be below p_Length2(). Slots past it are spare capacity.
	 */
	public final c_IAsyncEventSource p_Get2(int t_index){
		return m_data[t_index];
	}

	/**
	 * Compares by identity (==), not by equals.
	 */
	public final boolean p_Contains2(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}

	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// Capacity grows to twice plus 10, for example 0, 10, 30, 70.
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}

	/**
	 * m_NIL is never assigned in this class, so it is null and freed slots drop their references.
	 */
	static c_IAsyncEventSource m_NIL;

	/**
	 * Removes every element identical to t_value and closes the gaps, keeping the order, so the
	 * element after a removed one moves to its index. Freed slots are set to m_NIL.
	 */
	public final void p_RemoveEach12(c_IAsyncEventSource t_value){
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]!=t_value){
				m_data[t_j]=m_data[t_i];
				t_j+=1;
			}
		}
		for(int t_i=t_j;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
		m_length=t_j;
	}
}
