/*
 * Wraps the friend calls of GSKNetApi for one activity: each public request shows a progress
 * dialog, records its target in fields and fires an asynchronous call whose reply goes to the
 * ContactsUtilHandler built in initApi. Because the target id is kept between calls,
 * sendWithSource depends on an earlier requestById or requestWithText having set it.
 */
package com.dranomex.gsk.ui.activity.contacts;

import android.app.Activity;
import android.os.Handler;

import com.dranomex.gsk.R;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;

public class ContactsUtil {

	private Handler handler;
	GSKNetApi netApi;
	
	Activity activity;
	int targetId = 0;
	String targetText = new String();
	FriendOperationCallback callback = null;
	private String pendingText = "";
	
	boolean ready = false;
	
	/**
	 * Fixed labels for use as fallback text; ContactsSearchActivity passes SOURCE_TAG_4 as the
	 * second argument of sendWithSource.
	 */
	public final static String SOURCE_TAG_1 = "来自好友推荐";
	public final static String SOURCE_TAG_2 = "来自项目群聊";
	public final static String SOURCE_TAG_3 = "来自临时群聊";
	public final static String SOURCE_TAG_4 = "来自陌生人搜索";
	public final static String SOURCE_TAG_5 = "来自陌生人添加";
	
	public ContactsUtil(Activity activity, FriendOperationCallback callback){
		this.activity = activity;
		this.callback = callback;
		initApi();
	}

	private void initApi(){
		handler = new ContactsUtilHandler(this);
		netApi = new GSKNetApi(handler);
	}
	
	/**
	 * Shows a progress dialog, stores uin as the target and passes it to netApi.deleteFriend.
	 */
	public void requestById(int uin){
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.toast_loading));
		targetId = uin;
		netApi.deleteFriend(targetId);
	}
	/**
	 * Same steps as requestById, also keeping text in targetText.
	 */
	public void requestWithText(int uin, String text){
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.toast_loading));
		targetId = uin;
		targetText = text;
		netApi.deleteFriend(targetId);
	}
	
	// The uin argument is not used; the id of the last request is sent.
	public void sendWithSource(int uin, String source1, String source2){
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.toast_loading));
		String text;
		// source1 must be non-null; whitespace-only text counts as blank, so "  " sends source2
		// instead.
		if(source1.trim().length() != 0){
			text = source1;
		}else{
			text = source2;
		}
		netApi.sendFriendRequest(targetId, text);
	}
	
	public boolean hasSentValidation(){
		return ready;
	}
}
