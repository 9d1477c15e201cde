/*
 * Handles the token reply from a third-party sign-in. When the JSON carries a non-empty openid, it
 * builds a map of openid, a fixed type and the access token, and posts it as message 304. Every
 * other outcome sends an empty message 305 with no payload. This includes a missing openid, a
 * parse error and a transport failure.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class ThirdPartyAuthCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    ThirdPartyAuthCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("返回数据=%s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();
            // getString throws JSONException when openid is absent, so a missing key ends in the
            // catch rather than the else branch; both send 305.
            if (json != null && !StringUtil.isEmpty(json.getString("openid"))) {
                loginApi.handler.removeMessages(304);
                Message message = new Message();
                message.what = 304;
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("openid", json.getString("openid"));
                // A fixed value, not taken from the reply.
                data.put("type", "2");
                // A missing access_token throws after 304 has been removed but before it is sent,
                // so the catch sends 305 instead.
                data.put("accessToken", json.getString("access_token"));
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                loginApi.handler.removeMessages(305);
                loginApi.handler.sendEmptyMessage(305);
            }

        } catch (Exception e) {
            // Only a stack trace is printed, and the 305 sent here carries no error text.
            e.printStackTrace();
            loginApi.handler.removeMessages(305);
            loginApi.handler.sendEmptyMessage(305);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The failure gets the same empty 305 as a parse error, so the receiver cannot tell the
        // two apart.
        loginApi.handler.removeMessages(305);
        loginApi.handler.sendEmptyMessage(305);
    }
}
