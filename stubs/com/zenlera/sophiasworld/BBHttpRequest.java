// Stand-in for Monkey's native HTTP request (brl.httprequest BBHttpRequest): java.net.HttpURLConnection, run through BBThread.
package com.zenlera.sophiasworld;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class BBHttpRequest extends BBThread{
	String _req="";
	String _url="";
	int _status=-1;
	String _response="";
	void Open(String t_req,String t_url){
		_req=t_req;
		_url=t_url;
	}
	void Send(){
		Start();
	}
	/**
	 * Status stays -1 when nothing answers; the text stays "" when the server sends no body or an
	 * error status.
	 */
	@Override
	public void Run__UNSAFE__(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(_url).openConnection();
			t_con.setRequestMethod(_req);
			_status=t_con.getResponseCode();
			try(InputStream t_in=t_con.getInputStream()){
				_response=new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
			}
			t_con.disconnect();
		}catch(IOException t_ex){
		}
	}
	int Status(){
		return _status;
	}
	String ResponseText(){
		return _response;
	}
}
