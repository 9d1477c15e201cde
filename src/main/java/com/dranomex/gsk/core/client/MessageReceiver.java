/*
 * Receives broadcasts and turns pushed PbCltUser packets into Handler messages or database writes.
 * Each onReceive fetches the current in and out Handlers from their holders and opens a
 * MessageDao, then branches on the action and, for message broadcasts, on the tag extra. A new
 * chat message goes to the in Handler with code 160 only when that Handler exists, the main tab is
 * active and the message's group is the session open in MessageActivity; otherwise it goes to the
 * out Handler. Friend, validation and member lists become one out Handler message per item, and
 * imMsgResponse results are saved through the DAO.
 */
package com.dranomex.gsk.core.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.packet.base.PbGsk.PbImMsgItem;
import com.dranomex.gsk.core.packet.base.PbGsk.PbUserFriend;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.model.db.MessageDao;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;

public class MessageReceiver extends BroadcastReceiver {
	private String logTag = "MessageReceiver";
	private Handler inHandler;
	private Handler outHandler;
	public static final String defaultTag = "default";

	private String messageAction;
	private String registrationAction;

	@Override
	public void onReceive(final Context context, Intent intent) {
		// Read fresh on each broadcast, so a Handler set after this receiver was registered is
		// still used; either may be null, and each use below checks for that.
		outHandler = HandlerMangerOut.getInstance().getHandler();
		inHandler = HandlerMangerIn.getInstance().getHandler();
		MessageDao dao = new MessageDao(context);
		CommonMethod.sys_lucl(logTag, "====接收到广播====MessageReceiver========");
		messageAction = "com.dranomex.gsk.core.HUDEE_MESSAGE";
		registrationAction = "com.dranomex.gsk.core.HUDEE_REGISTRATION";
		if (registrationAction.equals(intent.getAction())) {
			String error = intent.getStringExtra("error");
			int unregistered = intent.getIntExtra("unregistered", 0);
			String deviceId = intent.getStringExtra("deviceId");
		} else if (messageAction.equals(intent.getAction())) {
			String tag = intent.getStringExtra("tag");
			// A missing msg extra skips every tag branch, with nothing logged.
			// The socket chain (HandleMessage, HeartbeatListener) puts a JSON String here; only a
			// PbCltUser (GSKData.applyUserPacket) is routed.
			Object extra = intent.getSerializableExtra("msg");
			PbCltUser msg = extra instanceof PbCltUser ? (PbCltUser) extra : null;
			if (msg != null) {
				CommonMethod.sys_lucl(logTag, "====接收到广播====MessageReceiver====tag====" + tag);
				Message msgItem = new Message();
				if ("imMsgFromServer".equals(tag)) {
					CommonMethod.sys_lucl(logTag, "====接收到广播====imMsgFromServer=======" + msg.toString());
					String groupId = msg.getImMsg().getGroupId();
					if (inHandler != null && MainTabActivity.isActive) {
						if (groupId.equals(MessageActivity.sessionGroupId)) {
							// Drops any still-queued 160 message first, so the Handler only sees
							// the newest packet.
							inHandler.removeMessages(160);
							msgItem.what = 160;
							msgItem.obj = msg;
							inHandler.sendMessage(msgItem);
						} else {
							if (outHandler != null) {
								outHandler.removeMessages(160);
								msgItem.what = 160;
								msgItem.obj = msg;
								outHandler.sendMessage(msgItem);
							}
						}
					} else {
						if (outHandler != null) {
							outHandler.removeMessages(160);
							msgItem.what = 160;
							msgItem.obj = msg;
							outHandler.sendMessage(msgItem);
						}
					}
				} else if ("userLogin".equals(tag)) {
					CommonMethod.sys_lucl(logTag, "====接收到广播====MessageReceiver====IM登录成功====");
				} else if ("userLoginOut".equals(tag)) {

				} else if ("userAck".equals(tag)) {

				} else if ("imMsgResponse".equals(tag)) {
					CommonMethod.sys_lucl(logTag, "====接收到广播======imMsgResponse====" + msg.toString());
					if (msg.hasImMsg()) {
						// Each returned item first has its seq id recorded against its msgId and
						// is then saved; an empty list writes nothing.
						for (int i = 0; i < msg.getImMsg().getMsgList().size(); i++) {
							PbImMsgItem pbItem = msg.getImMsg().getMsgList().get(i);
							dao.updateMsgSeqId(pbItem.getMsgId(), pbItem.getMsgSeqId());
							dao.saveImMessage(pbItem);
						}
					} else if (msg.hasImGroup()) {
						for (int i = 0; i < msg.getImGroup().getImGroupList().size(); i++) {
							dao.saveSessionItem(msg.getImGroup().getImGroupList().get(i));
						}
					}

				} else if ("iMMsgAck".equals(tag)) {
				} else if ("pushFriend".equals(tag)) {
					if (msg.hasFriendList()) {
						if (outHandler != null) {
							// Pending 161 messages are cleared once before the loop, not per item,
							// so the new list replaces any old one still queued; for example,
							// three friends queue three 161 messages.
							outHandler.removeMessages(161);
						}
						for (int i = 0; i < msg.getFriendList().getFriendsList().size(); i++) {
							PbUserFriend pbItem = msg.getFriendList().getFriends(i);
							if (outHandler != null) {
								// A fresh Message is needed for each item because Android refuses
								// to enqueue a Message that is already queued.
								msgItem = new Message();
								msgItem.what = 161;
								msgItem.obj = pbItem;
								outHandler.sendMessage(msgItem);
							}
						}
					}
					CommonMethod.sys_lucl(logTag, "====接收到广播====pushFriend=======");
				} else if ("validationFriend".equals(tag)) {
					if (msg.hasValidationFriendList()) {
						if (outHandler != null) {
							// Same pattern as pushFriend, with code 200 for friend validation
							// entries.
							outHandler.removeMessages(200);
						}
						for (int i = 0; i < msg.getValidationFriendList().getFriendsList().size(); i++) {
							PbUserFriend pbItem = msg.getValidationFriendList().getFriends(i);
							if (outHandler != null) {
								msgItem = new Message();
								msgItem.what = 200;
								msgItem.obj = pbItem;
								outHandler.sendMessage(msgItem);
							}
						}
					}
					CommonMethod.sys_lucl(logTag, "====接收到广播====validationFriend=======");
				} else if ("deleteProjectMember".equals(tag)) {
					if (msg.hasImGroup()) {
						if (outHandler != null) {
							// Same pattern with code 165, one message per PbCltGroupItem.
							outHandler.removeMessages(165);
						}
						for (int i = 0; i < msg.getImGroup().getImGroupList().size(); i++) {
							PbCltGroupItem pbItem = msg.getImGroup().getImGroupList().get(i);
							if (outHandler != null) {
								msgItem = new Message();
								msgItem.what = 165;
								msgItem.obj = pbItem;
								outHandler.sendMessage(msgItem);
							}
						}
					}
					CommonMethod.sys_lucl(logTag, "====接收到广播====deleteProjectMember=======");
				} else if ("createGroup".equals(tag)) {

				} else if ("joinGroup".equals(tag)) {

				} else if ("quitGroup".equals(tag)) {

				} else if ("editGroup".equals(tag)) {

				} else if ("disbandGroup".equals(tag)) {

				} else if ("recommend".equals(tag)) {

				} else if ("delFriend".equals(tag)) {

				}

			}
		} else {
			// Reached for any action other than the two above, including a null action.
			CommonMethod.sys_lucl(logTag, "intent.getAction()得到空");
		}
	}

}
