/*
 * Times named code sections as a tree of c_ProfileNode objects, keyed by name in m_samples.
 * p_Start2 restarts a known node or creates one under the current node, then makes it current.
 * p_Done stops the current node and steps back to its parent, so calls must pair up in nested
 * order.
 */
package com.zenlera.sophiasworld;

class c_Profiler{
	static c_Profiler m_instance;
	c_StringMap3 m_samples;
	c_ProfileNode m_currentNode;
	public c_Profiler(){
		m_samples=(new c_StringMap3()).m_StringMap_new();
		m_currentNode=null;
	}
	public final static c_Profiler m_GetInstance(){
		return c_Profiler.m_instance;
	}
	public final void p_Start2(String name){
		c_ProfileNode node=m_samples.p_Get(name);
		// A name seen before keeps its first parent, so p_Done returns there, not to the node that
		// was current now.
		if(node!=null){
			node.p_Init();
			m_currentNode=node;
		}else{
			node=(new c_ProfileNode()).m_ProfileNode_new();
			node.p_Init();
			node.m_name=name;
			m_samples.p_Set7(name,node);
			if(m_currentNode!=null){
				node.m_parent=m_currentNode;
				m_currentNode.m_childs.p_AddLast15(node);
			}
			m_currentNode=node;
		}
	}
	public final void p_Done(){
		if(m_currentNode!=null){
			m_currentNode.p_Stop();
			if(m_currentNode.m_parent!=null){
				m_currentNode=m_currentNode.m_parent;
			}else{
				m_currentNode=null;
			}
		}
	}
}
