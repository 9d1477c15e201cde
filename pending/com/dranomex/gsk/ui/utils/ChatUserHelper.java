package com.dranomex.gsk.ui.utils;

import com.dranomex.gsk.config.SysConstant;

/**
 * 相册选图界面之间传递的当前用户 ID（extra "chat_user_id"）
 */
public class ChatUserHelper {

	final Object holder;

	public ChatUserHelper(Object holder) {
		this.holder = holder;
	}

	/**
	 * 当前登录用户的 ID
	 */
	public String getChatUserId() {
		return String.valueOf(SysConstant.zeroValue);
	}
}
