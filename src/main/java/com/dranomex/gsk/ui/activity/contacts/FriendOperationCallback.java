package com.dranomex.gsk.ui.activity.contacts;

import android.os.Message;

/**
 * 类说明 加好友操作回调接口
 *
 * 
 */
public interface FriendOperationCallback {
	
	/** 加好友请求成功 */
	void onSuccess(Message msg);
	
	/** 加好友请求失败 */
	void onFailure(Message msg);
	
	/** 回调前预检查 */
	void onPrecheck(Message msg);
}
