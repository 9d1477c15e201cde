package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.ui.activity.chat.MessageActivity;

/**
 * 相册选图界面之间传递的当前会话 ID（extra "chat_user_id"），选中的图片消息发往该会话
 */
public class ChatUserHelper {

	final Object holder;

	public ChatUserHelper(Object holder) {
		this.holder = holder;
	}

	/**
	 * 当前打开的聊天的会话（群/好友）ID
	 */
	public String getChatUserId() {
		return MessageActivity.sessionGroupId;
	}
}
