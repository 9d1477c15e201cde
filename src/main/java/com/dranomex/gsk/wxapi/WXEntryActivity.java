package com.dranomex.gsk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXApiSingleton;
import com.dranomex.gsk.ui.activity.login.thirdpart.WXSDKHelper;
import com.dranomex.gsk.widget.sharepopuwindow.shareimpl.H5ChooseShare;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers here (the SDK opens <package>.wxapi.WXEntryActivity). A granted sign-in hands its
 * code to the open LoginActivity (loginWithWechatCode); a share's answer goes to a page's share
 * (H5ChooseShare.callBack2H5) with the share's type, WXSDKHelper's flag of the share sent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXApiSingleton.getInstance().handleIntent(getIntent(), this);
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		WXApiSingleton.getInstance().handleIntent(intent, this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
			Activity login = AppManager.getAppManager().getActivity(LoginActivity.class);
			if (login != null) {
				((LoginActivity) login).loginWithWechatCode(((SendAuth.Resp) resp).code);
			}
		} else if (resp instanceof SendMessageToWX.Resp) {
			H5ChooseShare.callBack2H5(resp.errCode == BaseResp.ErrCode.ERR_OK, WXSDKHelper.lastShareFlag);
		}
	}
}
