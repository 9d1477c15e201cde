/*
 * Static helpers over the shared IWXAPI from WXApiSingleton. getWXAuth sends a SendAuth request
 * with scope snsapi_userinfo and a state string. The share methods build a web-page message with
 * the logo as thumbnail and send it to a chat session or to the timeline, as chosen by the flag.
 * They return sendReq's result, or false when WeChat is not installed or an exception is caught.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;

public class WXSDKHelper {
	
	private static Logger logger = Logger.getLogger(WXSDKHelper.class);

	public static IWXAPI getWXAPI() {
		return WXApiSingleton.getInstance();
	}

	public static boolean isWXAppInstalled() {
		return getWXAPI().isWXAppInstalled();
	}

	public static void getWXAuth() {
		// Uses a fixed default state string for the auth request.
		getWXAuth("wechat_sdk_gsk_login");
	}

	public static void getWXAuth(String state) {
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = state;
		getWXAPI().sendReq(req);
	}
	
	private static void getBitmapFromNet(WXMediaMessage msg, String url) {
		// Starts a ThumbnailLoaderThread on msg and url and returns at once, without waiting for
		// it.
		new ThumbnailLoaderThread(msg, url).start();
	}
	
	public static final int SHARE_TYPE_FRIEND = 1;
	public static final int SHARE_TYPE_MOMENT = 2;
	/** The shareFlag of the last share sent by forwordToWx, for its answer at WXEntryActivity. */
	public static int lastShareFlag;

	/**
	 * send to friend
	 * share the default web page to wx
	 */
	public static boolean shareToFrd() {
		return shareToWX(SHARE_TYPE_FRIEND);
	}
	
	/**
	 * share to moments
	 * @return true if share success otherwise false.
	 */
	public static boolean shareToMoment() {
		return shareToWX(SHARE_TYPE_MOMENT);
	}
	
	/**
	 * share default web page to wx
	 * @param shareFlag share type,1:send to friend,2:share to moments
	 * @return true if share success otherwise false.
	 */
	private static boolean shareToWX(int shareFlag) {
		boolean result = false;
		if (isWXAppInstalled()) {
			try {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = GlobalConfiguration.getInstance().getDownloadPage();
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = "筑友";
				msg.description = "筑友，为建筑而生！";
				logger.debug("url=%s", webpage.webpageUrl);
				
				Bitmap thumb = BitmapFactory.decodeResource(IMApplication.appContext.getResources(), R.drawable.logo);
				msg.setThumbImage(thumb);
				
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				// Each request gets a fresh UUID as its transaction id.
				req.transaction = StringUtil.getUUID();
				req.message = msg;
				// A flag other than 1 or 2 leaves req.scene unset.
				if (shareFlag == SHARE_TYPE_FRIEND) {		
					req.scene = SendMessageToWX.Req.WXSceneSession;
				} else if (shareFlag == SHARE_TYPE_MOMENT) {
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
				}
				// Unlike forwordToWx, this path does not update lastShareFlag.
				result = WXApiSingleton.getInstance().sendReq(req);
				
			} catch (Exception e) {
				logger.error(e);
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	/**
	 * 分享到微信
	 * @return true if send success
	 */
	public static boolean forwordToWx(String title, String summary,int shareFlag) {
		// Null or empty title and summary fall back to defaults, then the message goes to the
		// download page with an empty image URL.
		if (StringUtil.isEmpty(title)) {
			title = "筑友";
		}
		
		if (StringUtil.isEmpty(summary)) {
			summary = "筑友，为建筑而生！";
		}
		
		return forwordToWx(title, summary, GlobalConfiguration.getInstance().getDownloadPage(), "", shareFlag);
	}
	
	public static boolean forwordToWx(String title, String summary,String url,String imageUrl, int shareFlag) {
		boolean result = false;
		if (isWXAppInstalled()) {
			try {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = title;
				msg.description = summary;
				logger.debug("title=%s,desc=%s,targetUrl=%s,shareFlag=%s",title,summary,url,shareFlag);
				
				// The thumbnail is always the logo resource.
				Bitmap thumb = BitmapFactory.decodeResource(IMApplication.appContext.getResources(), R.drawable.logo);
				msg.setThumbImage(thumb);
				
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = StringUtil.getUUID();
				req.message = msg;
				if (shareFlag == SHARE_TYPE_FRIEND) {		
					req.scene = SendMessageToWX.Req.WXSceneSession;
				} else if (shareFlag == SHARE_TYPE_MOMENT) {
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
				}
				// Set before sendReq, so it changes even when the send returns false or throws.
				lastShareFlag = shareFlag;
				result = WXApiSingleton.getInstance().sendReq(req);
				
			} catch (Exception e) {
				logger.error(e);
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
}
