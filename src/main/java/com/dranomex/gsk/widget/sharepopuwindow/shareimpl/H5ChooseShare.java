/*
 * Passes a web page's share request to WeChat, QQ, in-app assignment, group forwarding or the
 * clipboard, and sends the result back to the page as JSON. The constructor stores the share
 * content. Other modes use the given image and link, while mode 0 starts an ActiveHttpApi request
 * answered through a ShareHandler, with a progress dialog shown. The activity, JS callback,
 * warning text and dialog are static, so each new instance replaces what earlier ones set, and the
 * static callBack2H5 and showWarningDialog act on the latest values. Each share action launches
 * its target and then calls showWarningDialog.
 */
package com.dranomex.gsk.widget.sharepopuwindow.shareimpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.jsBridge.BridgeCallback;
import com.dranomex.gsk.ui.activity.assign.AssginUtil;
import com.dranomex.gsk.ui.activity.assign.AssignActivity;
import com.dranomex.gsk.ui.activity.chatgroup.SelectGroupActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.sharepopuwindow.listener.ShareMenuListener;
import com.dranomex.gsk.widget.sharepopuwindow.listener.ShareResultListener;

public class H5ChooseShare implements ShareMenuListener,ShareResultListener{

	private Handler handler ;
	/**
	 * Static so the static dialog methods can inflate views with it; each constructor overwrites
	 * it for every instance.
	 */
	static Activity activity;
	static Dialog warningDialog = null;
	String title = "" ;
	String summary = "";
	String imagePath  = "" ;
	String targetUrl = "" ;
	private ActiveHttpApi httpApi ;
	String shareText = "" ;//文本内容
	private static String warningMessage = "" ;//点击分享时弹出的提示信息
	
	/**
	 * Static and cleared after its first use, so the page gets at most one result for each
	 * constructor call.
	 */
	private static BridgeCallback jsCallback;//js回调，告诉h5分享成功还是失败
	
	
	public H5ChooseShare(Activity activity,String title,String summary,String imagePath,String targetUrl,String warningMessage,int shareMode,BridgeCallback callback){
		this.activity = activity ;
		this.title = title;
		this.summary = summary;
		this.shareText = title;
		this.jsCallback = callback;
		this.warningMessage = warningMessage;
		if(shareMode == 0 ){//分享类型 0:活动分享，其他值:普通分享

			// The handler must exist before ActiveHttpApi is built, since the API is given it; in
			// this mode imagePath and targetUrl stay empty here.
			initHandler();
			httpApi = new ActiveHttpApi(handler) ;
			httpApi.requestActiveShareInfo() ;
			ProgressUtil.showProgressDialog(activity,activity.getResources().getString(R.string.string_activity_share_get_desc)) ;
			
		}else{
			this.imagePath = imagePath;
			this.targetUrl = targetUrl;
		}
	}
	
	/**
	 * 回调函数,将分享结果传给H5
	 * @param isSuccess
	 * @param shareType 分享类型
	 */
	public static void callBack2H5(boolean isSuccess,int shareType){
		// For example, isSuccess true and shareType 2 give {"success":true,"shareType":2}.
		String callBack = "{\"success\":" + isSuccess + ",\"shareType\":"+ shareType +"}" ;
		if(jsCallback!=null){
			jsCallback.onCallBack(callBack) ;
			jsCallback = null;//保证回调一次
			// Runs only while a callback is still pending, so a repeated call dismisses nothing.
			dismissWarningDialog() ;
		}
	}

	public static void dismissWarningDialog(){

		if(warningDialog!=null){
			warningDialog.dismiss() ;

		}
	}

	@Override
	public void shareToWxFriend() {
		// The final argument, 1 here and 2 in shareToWxTimeline, is the only difference between
		// the two WeChat targets.
		WXSDKHelper.forwordToWx(title, summary, targetUrl, imagePath, 1) ;
		showWarningDialog();
	}

	@Override
	public void shareToWxTimeline() {
		WXSDKHelper.forwordToWx(title, summary, targetUrl, imagePath, 2) ;
		showWarningDialog();

	}

	@Override
	public void shareToQQ() {
		// A new helper is built for each share, bound to whichever activity the latest constructor
		// stored.
		QQSDKHelper helper = new QQSDKHelper(activity);
		helper.shareWebpageToQQ(targetUrl, this.title, imagePath, summary);
		showWarningDialog();
		
	}

	@Override
	public void shareToQZone() {
		QQSDKHelper helper = new QQSDKHelper(activity);
		helper.shareWebpageToQzone(targetUrl, this.title, imagePath, summary);
		showWarningDialog();
	}
	


	@SuppressLint("HandlerLeak")
	public void initHandler(){
		handler = new ShareHandler(this) ;

	}
	@Override
	public void forwardToAssign() {
		openAssignActivity();
	}

	@Override
	public void forwardToGroup() {
		openGroupSelector();
	}
	@Override
	public void copyText() {
		//将文本复制到剪切板
		if(ForwordUtils.copy(shareText,activity)){
			ToastUtil.showToast(activity, "复制成功");
		}else{
			ToastUtil.showToast(activity, "复制失败");
		}
	}
	
	private void openAssignActivity(){
		Intent intent = new Intent() ;
		Bundle extras = new Bundle() ;
		extras.putString("msgContent", shareText) ;
		// Type 1 is also the type openGroupSelector uses for the same text.
		extras.putInt("msgType", 1) ;
		extras.putString("msgId", "") ;
		extras.putString("imagePath", "") ;
		intent.putExtras(extras) ;
		intent.setClass(activity, AssignActivity.class) ;
		activity.startActivity(intent) ;
		
	}
	
	private void openGroupSelector(){
		//转发到群
			String msgFilePath = "" ;
        	int msgType = 1 ;
        	// The forward content goes to the AssginUtil singleton before launch; the selector's
        	// extras carry only the type and the forward flag.
        	AssginUtil.getInstance().setForwardMessage(shareText, msgFilePath, msgType, "") ;
			Intent intent = new Intent(activity,SelectGroupActivity.class) ;
			Bundle extras = new Bundle() ;
			//初始化转发类型
			extras.putInt("msgType", msgType) ;
			extras.putBoolean("isForword", true) ;//启动转发
			intent.putExtras(extras) ;
			activity.startActivity(intent) ;
	}
	/**
	 * 展示跳转去分享的警告
	 */
	public static void showWarningDialog(){
		//如果提示信息不为空，就展示警告
		if(!warningMessage.equals("")){
			View contentView = LayoutInflater.from(activity).inflate(R.layout.normal_dialog,null);
			TextView contentText = (TextView) contentView.findViewById(R.id.normal_dialog_content);
			contentText.setText(warningMessage);
			// A Handler built without a Looper uses the calling thread's Looper, so this must be
			// called on a thread that has one.
			Handler handler = new Handler() ;
			// The runnable receives the inflated view and runs after 2000 ms.
			handler.postDelayed(new DismissWarningRunnable(contentView), 2000L) ;
			
			warningMessage = "";//清空，下次赋值
		}
		
	}


	
}
