/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.openapi.WXAPIFactory). There is no WeChat
 * app here; the IWXAPI made here plays its part:
 * - isWXAppInstalled() answers true;
 * - sendReq(SendAuth.Req) answers, like WeChat does, by starting the app's entry activity
 *   <package>.wxapi.WXEntryActivity (new task) with a SendAuth.Resp in the extras: errCode 0, the
 *   request's state and transaction, and the code "stubwx-code-" + openid, where the openid is
 *   made up once per app install (shared preferences "stub_tencent"). The stub server's WeChat
 *   access-token URL turns that code into openid + access token "stubwx-" + openid;
 * - sendReq(SendMessageToWX.Req) answers the same way with a SendMessageToWX.Resp, errCode 0;
 * - handleIntent(intent, handler) reads such an answer back and hands it to handler.onResp.
 * The answer is sent on the main thread after sendReq returns.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new StubWXAPI(context.getApplicationContext() != null ? context.getApplicationContext() : context);
	}

	static final class StubWXAPI implements IWXAPI {
		final Context context;

		StubWXAPI(Context context) {
			this.context = context;
		}

		@Override
		public boolean registerApp(String appId) {
			return true;
		}

		@Override
		public boolean isWXAppInstalled() {
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			final BaseResp resp;
			if (req instanceof SendAuth.Req) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.code = "stubwx-code-" + openId();
				auth.state = ((SendAuth.Req) req).state;
				resp = auth;
			} else if (req instanceof SendMessageToWX.Req) {
				resp = new SendMessageToWX.Resp();
			} else {
				return false;
			}
			resp.errCode = BaseResp.ErrCode.ERR_OK;
			resp.transaction = req.transaction;
			Bundle extras = new Bundle();
			resp.toBundle(extras);
			final Intent intent = new Intent();
			intent.setComponent(new ComponentName(context.getPackageName(),
					context.getPackageName() + ".wxapi.WXEntryActivity"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtras(extras);
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						context.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
			});
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			Bundle extras = intent == null ? null : intent.getExtras();
			if (extras == null || handler == null) {
				return false;
			}
			switch (extras.getInt("_stub_wxapi_command_type", 0)) {
			case SendAuth.COMMAND_TYPE:
				handler.onResp(new SendAuth.Resp(extras));
				return true;
			case SendMessageToWX.COMMAND_TYPE:
				handler.onResp(new SendMessageToWX.Resp(extras));
				return true;
			default:
				return false;
			}
		}

		private String openId() {
			SharedPreferences prefs = context.getSharedPreferences("stub_tencent", Context.MODE_PRIVATE);
			String openId = prefs.getString("wx_openid", null);
			if (openId == null) {
				openId = "o" + UUID.randomUUID().toString().replace("-", "");
				prefs.edit().putString("wx_openid", openId).commit();
			}
			return openId;
		}
	}
}
