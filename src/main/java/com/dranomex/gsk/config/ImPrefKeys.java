/*
 * Preference key names for IM settings; each value begins with the im_ prefix.
 */
package com.dranomex.gsk.config;

/**
 * @ClassName: ImPrefKeys
 * @Description: IM一些属性key定义
 *
 */
public class ImPrefKeys {
	// im相关设置
	public static final String versionKey = "im_version";
	public static final String preMsgIdKey = "im_pre_msg_id";
	public static final String usersKey = "im_users";
	public static final String lastMessageKey = "im_last_message";
}
