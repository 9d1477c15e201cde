package com.dranomex.gsk.controller;

import android.app.Activity;
import android.content.Context;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;
import com.dranomex.gsk.core.util.CommonMethod;
import com.dranomex.gsk.core.util.SingleThreadService;

/**
 * IM消息逻辑
 *
 */
public class ImMsgLogic {



	/**
	 * Static state written by getInstance(Context, GSKNetApi). The no-argument getInstance leaves
	 * it as last set, which is null if it was never set.
	 */
	private static Context context;
	static GSKNetApi netApi;
	private static ImMsgLogic instance = null;
	private ImMsgLogic(){
		super();
	}
	public synchronized static ImMsgLogic getInstance(){
		if(instance ==null){
			instance = new ImMsgLogic();
		}
		return instance;
	}

	/**
	 * Every call replaces context and netApi, even when the instance already exists, so the last
	 * caller wins.
	 */
	public synchronized static ImMsgLogic getInstance(Context ctx,GSKNetApi api){
		if(instance ==null){
			instance = new ImMsgLogic();
		}
		context = ctx;
		netApi = api;
		return instance;
	}


	/**
	 * 发送信息
	 * @param msgtype
	 * @param chatType
	 * @param msgBody
	 */
	public void sendMessageAsync(int msgtype , int chatType, String msgBody) {
        if(CommonMethod.isNet(context)){
			// context must be an Activity, or this cast throws ClassCastException. All three
			// arguments are passed to the task as strings.
			new SendMessageTask(this,(Activity) context,null,true,IMApplication.appContext.getString(R.string.app_loading),false).
					execute(msgtype+"",chatType+"",msgBody);
		}else{
			CommonMethod.showToast(context, R.string.network_error);
		}

    }

	/**
	 * 加载群聊界面，获取IM相关的信息
	 * @param activity
	 */
	public void loadGroupListAsync(Activity activity){
		if(CommonMethod.isNet(activity)){
			new ClearLogicTask(this, activity, null, true,activity.getString(R.string.app_loading), false).execute();
		}else{
			CommonMethod.showToast(
					activity, R.string.network_error);
		}
	}



	//计算好友/组会话的头像
	public void syncGroupItem(PbCltGroupItem item) {
		SingleThreadService.execute(new GroupAvatarTask(this,item));

	}
}
