package com.dranomex.gsk.ui.activity.assign;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.chat.MessageActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.InputCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 转发 (forward): holds the message being forwarded while the user picks a friend or a group
 * (AssignActivity → CreateGroupActivity / SelectGroupActivity), shows the confirm dialog with an
 * optional comment on the screen the forward started from, and sends the message to the picked
 * session through MessageActivity's senders. Session types as the chat screens use them: 0 single
 * chat, 1 discussion group, 3 project group.
 */
public class AssginUtil {

	/** Answer of the dialog from createForwardDialog(DialogCallBack): sent, or not sent. */
	public interface DialogCallBack {
		void onReset();

		void onFail();
	}

	private static AssginUtil instance;

	private boolean forwarding = false;
	private int msgType;
	private String content = "";
	private String filePath = "";
	private String msgId = "";
	private Map<String, Object> params = new HashMap<String, Object>();
	private Activity fromActivity;
	private int targetSessionType;
	private String targetId;

	public static synchronized AssginUtil getInstance() {
		if (instance == null) {
			instance = new AssginUtil();
		}
		return instance;
	}

	/** A text (filePath empty) or picture message to forward. */
	public void setForwardMessage(String content, String filePath, int msgType, String msgId) {
		this.content = StringUtil.nullToEmpty(content);
		this.filePath = StringUtil.nullToEmpty(filePath);
		this.msgType = msgType;
		this.msgId = StringUtil.nullToEmpty(msgId);
		this.fromActivity = null;
		this.params = new HashMap<String, Object>();
		this.targetId = null;
		this.forwarding = true;
	}

	/** A book (msgType 11, "bookInfo") or hotspot (13, "hotSpot") to forward, from activity. */
	public void setForwardParams(int msgType, Map<String, Object> params, Activity activity) {
		this.msgType = msgType;
		this.params = params == null ? new HashMap<String, Object>() : params;
		this.content = "";
		this.filePath = "";
		this.msgId = "";
		this.fromActivity = activity;
		this.targetId = null;
		this.forwarding = true;
	}

	/** The session the dialog from createForwardDialog(DialogCallBack) sends to. */
	public void setForwardTarget(int sessionType, String id) {
		this.targetSessionType = sessionType;
		this.targetId = id;
	}

	public boolean isForwarding() {
		return forwarding;
	}

	public int getMsgType() {
		return msgType;
	}

	/**
	 * The screen the forward started from, which outlives the pickers (they close as soon as the
	 * confirm dialog is up): the one given with the params, else an open chat, else the main tabs.
	 */
	public Activity getFromActivity() {
		if (fromActivity != null && !fromActivity.isFinishing()) {
			return fromActivity;
		}
		AppManager manager = AppManager.getAppManager();
		Activity activity = manager.getActivity(MessageActivity.class);
		if (activity == null || activity.isFinishing()) {
			activity = manager.getActivity(MainTabActivity.class);
		}
		return activity;
	}

	/** Remembers the screen the confirm dialog is shown on. */
	public void prepareForward() {
		fromActivity = getFromActivity();
	}

	/** Confirm dialog with a comment box; the callback sends (sendForwardWithComment). */
	public Dialog createForwardDialog(InputCallback callback) {
		Activity activity = getFromActivity();
		if (activity == null) {
			return null;
		}
		if (msgType == 11) {
			PbGsk.PbImMsgBook book = (PbGsk.PbImMsgBook) params.get("bookInfo");
			return DialogUtil.showForwordDialog(activity, callback, DialogUtil.ForwordDialogType.NORM,
					book == null ? "" : book.getBookName(), "", "");
		} else if (msgType == 13) {
			ImageEntry entry = (ImageEntry) params.get("hotSpot");
			return DialogUtil.showForwordDialog(activity, callback, DialogUtil.ForwordDialogType.HOTSPOT,
					entry == null ? "" : entry.title, "", entry == null ? "" : entry.imageUrl);
		}
		return DialogUtil.showForwordDialog(activity, callback, DialogUtil.ForwordDialogType.FILE,
				StringUtil.isEmpty(filePath) ? content : "[图片]", "", "");
	}

	/** Same dialog; confirming sends to the target set by setForwardTarget and reports back. */
	public Dialog createForwardDialog(final DialogCallBack callBack) {
		return createForwardDialog(new InputCallback() {
			@Override
			public void onInput(String comment) {
				if (targetId != null && sendForwardWithComment(targetSessionType, targetId, comment)) {
					callBack.onReset();
				} else {
					callBack.onFail();
				}
			}

			@Override
			public void onCancel() {
				callBack.onFail();
			}
		});
	}

	public Toast getResultToast(String title) {
		Activity activity = getFromActivity();
		return Toast.makeText(activity != null ? activity.getApplicationContext()
				: com.dranomex.gsk.app.IMApplication.appContext, "已发送", Toast.LENGTH_SHORT);
	}

	/** Sends the held message to the session; false when nothing is held or it cannot be sent. */
	public boolean sendForward(int sessionType, String id) {
		if (!forwarding || StringUtil.isEmpty(id)) {
			return false;
		}
		if (msgType == 11) {
			PbGsk.PbImMsgBook book = (PbGsk.PbImMsgBook) params.get("bookInfo");
			if (book == null) {
				return false;
			}
			MessageActivity.sendImMsgBook(sessionType, id, book.getBookName(), book);
		} else if (msgType == 13) {
			ImageEntry entry = (ImageEntry) params.get("hotSpot");
			if (entry == null) {
				return false;
			}
			MessageActivity.sendImMsgHotspot(sessionType, id, entry.title, entry);
		} else {
			MessageActivity chat = (MessageActivity) AppManager.getAppManager().getActivity(MessageActivity.class);
			Map<String, Object> message = new HashMap<String, Object>();
			if (!StringUtil.isEmpty(filePath)) {
				// A picture needs the chat screen's uploader.
				if (chat == null) {
					return false;
				}
				message.put("imagePath", filePath);
				chat.sendMessageWithParams(id, 0, 2, sessionType, message);
			} else if (chat != null) {
				message.put("msgContent", content);
				chat.sendMessageWithParams(id, 0, 1, sessionType, message);
			} else {
				MessageActivity.sendImMsgComment(sessionType, id, content);
			}
		}
		forwarding = false;
		return true;
	}

	/** sendForward, then the comment (if any) as a text message to the same session. */
	public boolean sendForwardWithComment(int sessionType, String id, String comment) {
		boolean sent = sendForward(sessionType, id);
		if (sent && !StringUtil.isEmpty(comment) && !StringUtil.isEmpty(comment.trim())) {
			MessageActivity.sendImMsgComment(sessionType, id, comment);
		}
		return sent;
	}
}
