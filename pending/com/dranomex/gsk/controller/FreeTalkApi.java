/*
 * Sends asynchronous POST requests for talk lists and friend status, all built the same way: get a
 * client from the generator, fill a RequestParams, and post it to a fixed URL with a new response
 * handler. Each handler receives this instance, which holds the Handler given at construction. Any
 * exception thrown while posting is only printed, so callers get no signal of failure.
 */
package com.dranomex.gsk.controller;

import android.os.Handler;

import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.TaskUrlConstant;
import com.dranomex.gsk.core.https.GSKAsyncHttpClient;
import com.dranomex.gsk.core.https.RequestParams;

public class FreeTalkApi {
	Logger logger = Logger.getLogger(FreeTalkApi.class);
	Handler handler ;
	
	/**
	 * The Handler is stored as given, with no null check.
	 */
	public FreeTalkApi(Handler handler){
		this.handler = handler;
	}
	
	/**
	 * 获取说过话的人列表
	 */
	public void loadTalkList(){
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		try {
			// The RequestParams stays empty, so this request sends no parameters.
			client.post(TaskUrlConstant.FREE_TALK_LIST_URL, requestParams, new FreeTalkListResponseHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取该好友说过的话列表
	 * @param friend_uin
	 */
	public void loadFriendTalk(int friend_uin){
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("friend_uin", friend_uin);
		try {
			client.post(TaskUrlConstant.FRIEND_TALK_URL, requestParams, new FriendTalkResponseHandler(this, friend_uin));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取我的好友列表
	 * @param page
	 * @param size
	 */
	public void loadTalkPage(int page , int size){
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("page",page);
		requestParams.put("size", size);
		
		try {
			// Page and size go both into the request and to the handler.
			client.post(TaskUrlConstant.FREE_TALK_PAGE_URL, requestParams, new FreeTalkPageResponseHandler(this, page, size));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 加载好友动态状态（我是否赞过这个动态，这个动态点过赞的人的数量）
	 * @param statusId
	 */
	public void loadFriendStatus(int statusId){
		GSKAsyncHttpClient client = GSKAsyncHttpClientGenerator.getGSKAsyncHttpClient();
		RequestParams requestParams = new RequestParams();
		requestParams.put("status_id", statusId);
		try {
			client.post(TaskUrlConstant.FRIEND_STATUS_URL, requestParams, new FriendStatusResponseHandler(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
