/*
 * Tests that c_HttpRequest fetches over HTTP and reports back only through the async event loop.
 * The test class is itself the completion callback and keeps the finished request in m_done. get()
 * sends a request, pumps g_UpdateAsyncEvents until the callback fires, and checks that no async
 * source is left. One test serves a UTF-8 body from an embedded HttpServer; the other aims at a
 * port that nothing listens on.
 */
package com.zenlera.sophiasworld;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HttpRequestTest implements c_IOnHttpRequestComplete{
	/**
	 * Starts null in every test because JUnit builds a new instance of the class per test method.
	 */
	c_HttpRequest m_done;
	public void p_OnHttpRequestComplete(c_HttpRequest t_req){
		m_done=t_req;
	}
	@BeforeEach
	void init(){
		// A fresh source stack per test keeps sources left by an earlier test out of the length
		// check in get().
		bb_asyncevent.g__sources=new c_Stack2().m_Stack_new();
	}
	/**
	 * Sends a GET, then runs the async events until the answer is handed over (at most 5 s).
	 */
	c_HttpRequest get(String t_url) throws InterruptedException{
		c_HttpRequest t_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_url,this);
		t_req.p_Send();
		// The callback must not run inside p_Send; it may only come from the event update.
		assertNull(m_done);
		// 500 rounds of 10 ms cap the wait at about 5 s, and the loop stops early once m_done is
		// set.
		for(int t_i=0;t_i<500 && m_done==null;t_i++){
			Thread.sleep(10);
			bb_asyncevent.g_UpdateAsyncEvents();
		}
		assertSame(t_req,m_done);
		// The finished request must have taken its source off the stack.
		assertEquals(0,bb_asyncevent.g__sources.p_Length2());
		return t_req;
	}
	@Test
	void statusAndTextArrive() throws Exception{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		t_server.createContext("/ad",t_exchange->{
			// é takes two bytes in UTF-8, so the Content-Length counts bytes and the assertion
			// shows the text is decoded as UTF-8.
			byte[] t_body="ad.png;http://127.0.0.1/caf\u00e9".getBytes(StandardCharsets.UTF_8);
			t_exchange.sendResponseHeaders(200,t_body.length);
			t_exchange.getResponseBody().write(t_body);
			t_exchange.close();
		});
		t_server.start();
		try{
			c_HttpRequest t_req=get("http://127.0.0.1:"+t_server.getAddress().getPort()+"/ad?lang=en");
			assertEquals(200,t_req.p_Status());
			assertEquals("ad.png;http://127.0.0.1/caf\u00e9",t_req.p_ResponseText());
		}finally{
			t_server.stop(0);
		}
	}
	@Test
	void closedPortGivesStatusMinusOne() throws Exception{
		int t_port;
		// Binding port 0 and then closing the socket leaves a port with no listener, so the
		// connection fails.
		try(ServerSocket t_socket=new ServerSocket(0,1,java.net.InetAddress.getByName("127.0.0.1"))){
			t_port=t_socket.getLocalPort();
		}
		assertEquals(-1,get("http://127.0.0.1:"+t_port+"/").p_Status());
	}
}
