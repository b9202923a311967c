/*
 * A growable array stack of c_Product values: m_length counts used slots while m_data may hold
 * spare capacity. Pushes grow a full array to twice the length plus 10, p_Length truncates or
 * grows, and p_Get2, p_ToArray and the enumerator read only through this array.
 */
package com.zenlera.sophiasworld;

class c_Stack6{
	public c_Stack6(){
	}

	c_Product[] m_data = new c_Product[0];
	int m_length = 0;

	public final c_Stack6 m_Stack_new(){
		return this;
	}

	public final c_Stack6 m_Stack_new2(c_Product[] t_data){
		m_data=(c_Product[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}

	public final void p_Push19(c_Product t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// E.g. from empty, capacity goes 0, 10, 30, 70 as the stack fills.
			m_data=(c_Product[])bb_std_lang.resize(m_data,m_length*2+10,c_Product.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}

	public final void p_Push20(c_Product[] t_values,int t_offset,int t_count){
		int t_i=0;
		while(t_i<t_count){
			p_Push19(t_values[t_offset+t_i]);
			t_i+=1;
		}
	}

	public final void p_Push21(c_Product[] t_values,int t_offset){
		p_Push20(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}

	static c_Product m_NIL;

	public final void p_Length(int t_newlength){
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				// Dropped slots are set to m_NIL so the stack keeps no reference to removed
				// products.
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				m_data=(c_Product[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_Product.class);
			}
		}
		m_length=t_newlength;
	}

	public final int p_Length2(){
		return m_length;
	}

	/**
	 * Reads the backing array directly, so callers must keep the index below p_Length2.
	 */
	public final c_Product p_Get2(int t_index){
		return m_data[t_index];
	}

	public final c_Enumerator18 p_ObjectEnumerator(){
		return new c_Enumerator18().m_Enumerator_new(this);
	}

	/**
	 * Returns a new array of exactly m_length entries, leaving out spare capacity; the entries are
	 * the same objects, not copies.
	 */
	public final c_Product[] p_ToArray(){
		c_Product[] t_t=new c_Product[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
}
