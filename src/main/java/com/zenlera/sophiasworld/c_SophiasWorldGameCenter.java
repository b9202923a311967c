/*
 * Gives one shared instance, built on the first m_GetInstance call and returned again afterwards,
 * through which init, leaderboard display and score reports are requested.
 */
package com.zenlera.sophiasworld;

class c_SophiasWorldGameCenter{
	public c_SophiasWorldGameCenter(){
	}

	public final c_SophiasWorldGameCenter m_SophiasWorldGameCenter_new(){
		return this;
	}

	public final void p_Init(){
	}

	public final void p_ShowLeaderboard(String t_id){
	}

	public final void p_ReportScore(String t_boardId,int t_score){
	}

	static c_SophiasWorldGameCenter m_instance;

	public static c_SophiasWorldGameCenter m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_SophiasWorldGameCenter().m_SophiasWorldGameCenter_new();
		}
		return m_instance;
	}
}
