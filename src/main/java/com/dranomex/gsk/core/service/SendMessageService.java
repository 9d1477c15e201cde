/*
 * IntentService that turns the extras of a SENDMSG intent into one send call on GSKNetApi. It
 * picks the request type from msgType and chooses a handler to receive the reply.
 */
package com.dranomex.gsk.core.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.client.HandlerMangerIn;
import com.dranomex.gsk.core.client.HandlerMangerOut;
import com.dranomex.gsk.core.conn.HandleMessage;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.ui.activity.MainTabActivity;

public class SendMessageService extends IntentService{
	private HandleMessage messageHandler = new HandleMessage();
	public SendMessageService() {
		super(null);
	}
	public void dispatchMessage(final Intent intent) {
		if ("com.dranomex.gsk.core.intent.SENDMSG".equals(intent.getAction())) {
			Bundle b = intent.getExtras();
			if (b != null) {
				// Missing int extras read as 0, which falls through to the attachment branch
				// below.
				int  msgType = b.getInt("msgType");
				int  groupType = b.getInt("groupType");
				String  groupId = b.getString("groupId");
				String  msgBody = b.getString("msgBody");
				String  msgId = b.getString("msgId");
				String  remark = b.getString("remark");
					
				// The handler from HandlerMangerIn is preferred. HandlerMangerOut is used only
				// when that handler is null and MainTabActivity is not active, so while the
				// activity is active the handler can stay null.
				Handler handler = HandlerMangerIn.getInstance().getHandler();
				if(handler == null && !MainTabActivity.isActive) {
					handler = HandlerMangerOut.getInstance().getHandler();
				}
				
				GSKNetApi gskNetApi = new GSKNetApi(handler);
				// msgObject must hold the request class that matches msgType, or the cast throws
				// ClassCastException. Type 11 takes PbReqMsgBook, 13 takes PbReqMsgHotspot, and
				// any other value takes PbReqAttach.
				if(msgType == 11) {
					PbGskReq.PbReqMsgBook pbReqMsgBook = (PbGskReq.PbReqMsgBook)b.getSerializable("msgObject");
					gskNetApi.sendMessageWithMsgBook(msgType, groupType, groupId, msgBody, msgId, remark, pbReqMsgBook);
				}else if(msgType == 13) {
					PbGskReq.PbReqMsgHotspot pbReqMsgHotspot = (PbGskReq.PbReqMsgHotspot)b.getSerializable("msgObject");
					gskNetApi.sendMessageWithHotspot(msgType, groupType, groupId, msgBody, msgId, remark, pbReqMsgHotspot);
				}else{
					PbGskReq.PbReqAttach pbReqAttach = (PbGskReq.PbReqAttach)b.getSerializable("msgObject");
					gskNetApi.sendMessageWithAttach(msgType, groupType, groupId, msgBody, msgId, remark, pbReqAttach);
				}
				
			}
		}
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		dispatchMessage(intent);
	}
}
