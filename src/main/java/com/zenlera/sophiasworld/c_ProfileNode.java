/*
 * Timing statistics for one named section. p_Init stamps the start in milliseconds, and p_Stop
 * adds the elapsed time to a running sum, count, minimum and maximum. Parent and child links let
 * nodes form a tree.
 */
package com.zenlera.sophiasworld;

class c_ProfileNode{
	int m_startTime;
	c_List15 m_childs;
	String m_name;
	c_ProfileNode m_parent;
	float m_dSum;
	int m_dCount;
	float m_dMin;
	float m_dMax;
	public c_ProfileNode(){
		m_startTime=0;
		m_childs=null;
		m_name="";
		m_parent=null;
		m_dSum=0.0f;
		m_dCount=0;
		m_dMin=0.0f;
		m_dMax=0.0f;
	}
	public final void p_Init(){
		m_startTime=bb_app.g_Millisecs();
	}
	public final c_ProfileNode m_ProfileNode_new(){
		// m_childs stays null unless this initializer runs, so nodes must be built through it
		// before a child is added.
		m_childs=new c_List15().m_List_new();
		return this;
	}
	public final void p_Stop(){
		// Example: started at 1000 and stopped at 1016, this adds 16 ms to m_dSum.
		int t_elapsed=bb_app.g_Millisecs()-m_startTime;
		m_dSum+=(float)(t_elapsed);
		m_dCount+=1;
		// the first sample seeds the minimum
		if(m_dCount==1 || t_elapsed<m_dMin){
			m_dMin=(float)(t_elapsed);
		}
		if(t_elapsed>m_dMax){
			m_dMax=(float)(t_elapsed);
		}
	}
}
