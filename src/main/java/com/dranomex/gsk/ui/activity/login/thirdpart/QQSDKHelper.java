/*
 * Wraps the Tencent QQ SDK for login and sharing. Both constructors read the app id from the
 * manifest meta-data key QQ_APP_ID and create a Tencent and a QQAuth instance for it. login starts
 * the SDK login with a QQLoginListener. The share methods fill a Bundle with target URL, title,
 * summary and image, and send it to a friend through Tencent.shareToQQ or to Qzone through
 * QzoneShare, each with a listener from createShareListener. When no image URL is given, a local
 * icon file is used; getIconPath writes it from R.drawable.logo the first time it is needed.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.CommonUtils;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class QQSDKHelper {
	public static final String APP_ID_META_KEY = "QQ_APP_ID";
	
	private Activity activity;

	private String appId;

	private Tencent tencent;

	private QQAuth qqAuth;
	
	Logger logger = Logger.getLogger(QQSDKHelper.class);
	
	/**
	 * Stays null unless the two-argument constructor is used.
	 */
	Handler handler;
	
	public static final int TYPE_FRIEND = 1;
	public static final int TYPE_ZONE = 2;
	
	public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
	
	public QQSDKHelper(Activity activity) {
		this.activity = activity;
		this.appId = CommonUtils.getMetaData(this.activity, APP_ID_META_KEY);
		this.tencent = Tencent.createInstance(appId, this.activity.getApplicationContext());
		this.qqAuth = QQAuth.createInstance(appId, this.activity);
	}
	public QQSDKHelper(Activity activity, Handler uiHandler) {
		this.activity = activity;
		this.handler = uiHandler;
		this.appId = CommonUtils.getMetaData(this.activity, APP_ID_META_KEY);
		this.tencent = Tencent.createInstance(appId, this.activity.getApplicationContext());
		this.qqAuth = QQAuth.createInstance(appId, this.activity);
	}
	
	/**
	 * 构造分享结果的回调监听
	 */
	public IUiListener createShareListener(String tag) {
		// The tag prefix picks the type: "shareToQQZone" and "shareToQQZoneWithParam" give
		// TYPE_ZONE, and "shareToQQFrd..." gives TYPE_FRIEND. A null tag throws
		// NullPointerException at startsWith.
		return new QQLoginLogListener(this, tag, tag.startsWith("shareToQQZone") ? TYPE_ZONE : TYPE_FRIEND);
	}

	/** 腾讯QQ快速登陆入口 */
	public void login() {
		// Starts the SDK login with scope "all" only when the QQAuth session is not valid; with a
		// valid session the call does nothing.
		if(qqAuth.isSessionValid()) {
		} else {
			QQLoginListener loginListener = new QQLoginListener(this);
			this.tencent.login(activity, "all", loginListener);
		}
	}

	/**
	 * send to qq friend
	 */
	public void shareDefaultToQQ(String title, String summary) {
		// Empty or null title and summary fall back to fixed defaults. The target is the
		// configured download page, and the empty image URL makes the local icon be used.
		if (StringUtil.isEmpty(title)) {
			title = "筑友";
		}
		
		if (StringUtil.isEmpty(summary)) {
			summary = "筑友，为建筑而生！";
		}
		
		shareWebpageToQQ(GlobalConfiguration.getInstance().getDownloadPage(), title, "", summary);
	}
	
	public void shareWebpageToQQ(String targetUrl, String title, String imageUrl, String summary) {
		Bundle params = new Bundle();
		params.putString("targetUrl", targetUrl);
		params.putString("title", title);
		// Exactly one image key is set: imageLocalUrl with the local icon path, or imageUrl with
		// the given URL.
		if (StringUtil.isEmpty(imageUrl)) {
			params.putString("imageLocalUrl", getIconPath());
		} else {
			params.putString("imageUrl", imageUrl);
		}
		params.putString("summary", summary);
		tencent.shareToQQ(this.activity, params, createShareListener("shareToQQFrdWithParam"));
	}
	
	/**
	 * share to qq zone
	 */
	public void shareDefaultToQzone(String title, String summary) {
		if (StringUtil.isEmpty(title)) {
			title = "筑友";
		}
		
		if (StringUtil.isEmpty(summary)) {
			summary = "筑友，为建筑而生！";
		}
		
		shareWebpageToQzone(GlobalConfiguration.getInstance().getDownloadPage(), title, "", summary);
	}
	
	public void shareWebpageToQzone(String targetUrl, String title, String imageUrl, String summary) {
		// Qzone sharing needs the token of the Tencent instance, and it takes its images as a list
		// under "imageUrl".
		final QzoneShare ztShare = new QzoneShare(activity, tencent.getQQToken());
		Bundle params = new Bundle();
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		ArrayList<String> imgUrlList = new ArrayList<String>();
		if (StringUtil.isEmpty(imageUrl)) {
			imgUrlList.add(getIconPath());
		} else {
			imgUrlList.add(imageUrl);
		}
		params.putStringArrayList("imageUrl", imgUrlList);
		ztShare.shareToQzone(activity, params, createShareListener("shareToQQZoneWithParam"));
	}

	/**
	 * Returns true when the package manager finds the QQ package. Any exception, including the one
	 * thrown for an unknown package, is logged and gives false.
	 */
	public boolean isQQInstalled() {
		ApplicationInfo info = null;
		try {
			info = this.activity.getPackageManager().getApplicationInfo(
					QQ_PACKAGE_NAME, PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (Exception e) {
			logger.error(e);
		}
		if (info != null)
			return true;
		return false;
	}
	
	/**
	 * 分享默认内容给QQ好友
	 */
	public void shareDefaultContentToQQ() {
		// Same fixed defaults as shareDefaultToQQ, plus an appName entry, and always the local
		// icon.
		Bundle params = new Bundle();
        params.putString("targetUrl", GlobalConfiguration.getInstance().getDownloadPage());
        params.putString("title", "筑友");
        params.putString("imageLocalUrl", getIconPath());
        params.putString("summary", "筑友，为建筑而生！");
        params.putString("appName", "筑友");
        tencent.shareToQQ(this.activity, params, createShareListener("shareToQQFrd"));
	}
	
	/** 分享默认内容给QQZone */
	public void shareDefaultContentToQzone() {
		final QzoneShare ztShare = new QzoneShare(activity, tencent.getQQToken());
		Bundle params = new Bundle();
		params.putString("title", "筑友");
		params.putString("summary", "筑友，为建筑而生！");
		params.putString("targetUrl", GlobalConfiguration.getInstance().getDownloadPage());
		ArrayList<String> imgUrlList = new ArrayList<String>();
		imgUrlList.add(getIconPath());
		params.putStringArrayList("imageUrl", imgUrlList);
		ztShare.shareToQzone(activity, params, createShareListener("shareToQQZone"));
	}
	
	/**
	 * Writes the logo resource to the icon file path. Any Throwable is only printed, so the file
	 * may still be missing afterwards.
	 */
	public void saveIconFile() {
		try {
			File f = new File(FileUtil.getGskIconFilePath() + "icon.png");
            f.createNewFile();
			Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo);
			FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
		} catch (Throwable e) {
			e.printStackTrace();
			
		}
	}
	
	/**
	 * Creates the icon file on first use. The path is returned even if saveIconFile failed.
	 */
	public String getIconPath() {
		String path = FileUtil.getGskIconFilePath() + "icon.png";
		File f = new File(path);
		if (!f.exists()) {
			saveIconFile();
		}
		logger.debug("iconPath=%s", path);
		return path;
	}
}
