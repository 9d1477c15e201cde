/*
 * Lazily creates one IWXAPI, with the WX_APP_ID meta-data from the application, and registers the
 * app. The instance is kept in a static field.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import com.dranomex.gsk.app.IMApplication;
import com.dranomex.gsk.core.util.CommonUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信API单例类
 * 处理登录和分享等
 */
public class WXApiSingleton {

	private static IWXAPI api;
	
	private WXApiSingleton() {
		String appId = CommonUtils.getMetaData(IMApplication.getInstance(), "WX_APP_ID");
		api = WXAPIFactory.createWXAPI(IMApplication.getInstance(), appId, true);
		api.registerApp(appId);
	}
	
	public static IWXAPI getInstance() {
		if (api == null) {
			// The constructor stores the API in the static field, so the new object itself is
			// discarded.
			new WXApiSingleton();
		}
		return api;
	}
}
