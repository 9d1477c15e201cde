/*
 * Lazily created single holder for the Handler that MessageReceiver posts to for the chat session
 * open in MessageActivity. It stays null until setHandler is called.
 */
package com.dranomex.gsk.core.client;

import android.os.Handler;

public class HandlerMangerIn {
	private static HandlerMangerIn  instance = null;
	private Handler handler;
	public static HandlerMangerIn getInstance(){
		if(instance == null){
			instance = new HandlerMangerIn();
		}
		return instance;
	}
	
	public Handler getHandler() {
		return handler;
	}
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

}
