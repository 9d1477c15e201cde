/*
 * Lazily created single holder for the Handler that MessageReceiver posts to for other chats,
 * friend lists and member lists. It stays null until setHandler is called.
 */
package com.dranomex.gsk.core.client;

import android.os.Handler;

public class HandlerMangerOut {
	private static HandlerMangerOut  instance = null;
	private Handler handler;
	public static HandlerMangerOut getInstance(){
		if(instance == null){
			instance = new HandlerMangerOut();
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
