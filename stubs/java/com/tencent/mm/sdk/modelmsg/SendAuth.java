/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk.modelmsg.SendAuth): the sign-in request and
 * its answer, which carries the authorization code.
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
	public static final int COMMAND_TYPE = 1;

	private SendAuth() {
	}

	public static class Req extends BaseReq {
		public String scope;
		public String state;

		@Override
		public int getType() {
			return COMMAND_TYPE;
		}
	}

	public static class Resp extends BaseResp {
		public String code;
		public String state;

		public Resp() {
		}

		public Resp(Bundle bundle) {
			fromBundle(bundle);
		}

		@Override
		public int getType() {
			return COMMAND_TYPE;
		}

		@Override
		public void toBundle(Bundle bundle) {
			super.toBundle(bundle);
			bundle.putString("_stub_wxapi_sendauth_resp_code", code);
			bundle.putString("_stub_wxapi_sendauth_resp_state", state);
		}

		@Override
		public void fromBundle(Bundle bundle) {
			super.fromBundle(bundle);
			code = bundle.getString("_stub_wxapi_sendauth_resp_code");
			state = bundle.getString("_stub_wxapi_sendauth_resp_state");
		}
	}
}
