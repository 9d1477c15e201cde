/*
 * Static entry points the UI uses to talk to the IM server. The acknowledgement, login and logout
 * methods drop calls with empty identifiers and otherwise delegate to one shared HandleMessage.
 * The three send methods instead pack their arguments into a Bundle and start SendMessageService
 * with the SENDMSG action.
 */
package com.dranomex.gsk.core.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranomex.gsk.core.conn.HandleMessage;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqAttach;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqMsgBook;
import com.dranomex.gsk.core.packet.base.PbGskReq.PbReqMsgHotspot;
import com.dranomex.gsk.core.service.SendMessageService;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.StringDealwith;

public class IMCommonMethod {
	/**
	 * Created once when the class loads and shared by every static method below, so all acks,
	 * logins and logouts go through the same HandleMessage.
	 */
	private static HandleMessage handleMessage = new HandleMessage();

	/**
	 * 发送单聊消息确认通知
	 */
	public static void IMSendIMMessageck(Context context, String type, int value, String id, String senderId) {
		if (StringDealwith.isEmpty(id) || StringDealwith.isEmpty(senderId)) {
			return;
		}
		handleMessage.sendImMessageAck(type, value, id, senderId);
	}

	/**
	 * 发送用户通知
	 * 
	 * @param msgId
	 * @param from
	 */
	public static void IMSendUserAck(Context context, String msgId, String from) {
		if (StringDealwith.isEmpty(msgId) || StringDealwith.isEmpty(from)) {
			return;
		}
		handleMessage.sendUserAck(msgId, from);
	}

	/**
	 * 登录im
	 * 
	 * @param username
	 */
	public static void IMSendUserLogin(Context context, String username) {
		if(StringDealwith.isEmpty(username)){
			return;
		}
		handleMessage.sendLogin(username);
	}

	/**
	 * 登出im
	 * 
	 * @param context
	 * @param username
	 */
	public static void IMSendUserLoginOut(Context context, String username) {
		if (StringDealwith.isEmpty(username)) {
			return;
		}
		handleMessage.sendLogout(username);
	}

	/**
	 * Only from and groupId are checked; an empty msgId still reaches sendGroupMessageAck.
	 */
	public static void SendGroupMessageAck(Context context, String msgId, String from, String groupId) {
		if (StringDealwith.isEmpty(from) || StringDealwith.isEmpty(groupId)) {
			return;
		}
		handleMessage.sendGroupMessageAck(msgId, from, groupId);
	}

	public static void exitAccountForIm(Context context) {
		// Logs out under the seq id saved in preferences; if none is stored, the empty-name guard
		// in IMSendUserLoginOut means nothing is sent.
		IMCommonMethod.IMSendUserLoginOut(context, PreferenceUtil.getSeqId());
	}

	/**
	 * The intent is addressed by both class and action. It carries msgType, groupType, groupId,
	 * msgBody, msgId and remark, plus the attachment under msgObject, which must be Serializable
	 * to go into the Bundle.
	 */
	public static void sendImMessage(Context context, int msgType, int groupType, String groupId, String msgBody,
			String msgId, String remark, PbReqAttach attach) {
		Intent sendMsgIntent = new Intent();
		sendMsgIntent.setClass(context, SendMessageService.class);
		sendMsgIntent.setAction("com.dranomex.gsk.core.intent.SENDMSG");
		Bundle bundle = new Bundle();
		bundle.putInt("msgType", msgType);
		bundle.putInt("groupType", groupType);
		bundle.putString("groupId", groupId);
		bundle.putString("msgBody", msgBody);
		bundle.putString("msgId", msgId);
		bundle.putString("remark", remark);
		bundle.putSerializable("msgObject", attach);

		sendMsgIntent.putExtras(bundle);
		context.startService(sendMsgIntent);
	}

	/**
	 * Same Bundle layout as sendImMessage; only the object stored under msgObject differs, here a
	 * PbReqMsgBook.
	 */
	public static void sendImMsgBook(Context context, int msgType, int groupType, String groupId, String msgBody,
			String msgId, String remark, PbReqMsgBook book) {
		Intent sendMsgIntent = new Intent();
		sendMsgIntent.setClass(context, SendMessageService.class);
		sendMsgIntent.setAction("com.dranomex.gsk.core.intent.SENDMSG");
		Bundle bundle = new Bundle();
		bundle.putInt("msgType", msgType);
		bundle.putInt("groupType", groupType);
		bundle.putString("groupId", groupId);
		bundle.putString("msgBody", msgBody);
		bundle.putString("msgId", msgId);
		bundle.putString("remark", remark);
		bundle.putSerializable("msgObject", book);

		sendMsgIntent.putExtras(bundle);
		context.startService(sendMsgIntent);
	}

	/**
	 * Same layout again with a PbReqMsgHotspot under msgObject; renaming a key means changing it
	 * in all three send methods to keep the payloads alike.
	 */
	public static void sendImMsgHotspot(Context context, int msgType, int groupType, String groupId, String msgBody,
			String msgId, String remark, PbReqMsgHotspot hotspot) {
		Intent sendMsgIntent = new Intent();
		sendMsgIntent.setClass(context, SendMessageService.class);
		sendMsgIntent.setAction("com.dranomex.gsk.core.intent.SENDMSG");
		Bundle bundle = new Bundle();
		bundle.putInt("msgType", msgType);
		bundle.putInt("groupType", groupType);
		bundle.putString("groupId", groupId);
		bundle.putString("msgBody", msgBody);
		bundle.putString("msgId", msgId);
		bundle.putString("remark", remark);
		bundle.putSerializable("msgObject", hotspot);

		sendMsgIntent.putExtras(bundle);
		context.startService(sendMsgIntent);
	}

}
