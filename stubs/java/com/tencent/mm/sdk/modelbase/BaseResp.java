/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.modelbase): the answer WeChat sends back to
 * the app's entry activity, read there by IWXAPI.handleIntent.
 */
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
	public interface ErrCode {
		int ERR_OK = 0;
	}

	public int errCode;
	public String errStr;
	public String transaction;

	public abstract int getType();

	public void toBundle(Bundle bundle) {
		bundle.putInt("_stub_wxapi_command_type", getType());
		bundle.putInt("_stub_wxapi_baseresp_errcode", errCode);
		bundle.putString("_stub_wxapi_baseresp_errstr", errStr);
		bundle.putString("_stub_wxapi_baseresp_transaction", transaction);
	}

	public void fromBundle(Bundle bundle) {
		errCode = bundle.getInt("_stub_wxapi_baseresp_errcode");
		errStr = bundle.getString("_stub_wxapi_baseresp_errstr");
		transaction = bundle.getString("_stub_wxapi_baseresp_transaction");
	}
}
