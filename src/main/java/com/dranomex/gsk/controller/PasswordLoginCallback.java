/*
 * Handles the reply to a password login. On a true success flag, it builds the parseResponse map,
 * adds the account fields from the JSON plus the login name and type given by the caller, and
 * posts it as message 243. A false flag posts the bare parsed map as 244. Parse errors, missing
 * fields and transport failures become a 244 error through sendErrorMessage.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class PasswordLoginCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    /**
     * Copied into the result from the request, because the reply does not carry it.
     */
    final String loginName;

    final String loginType;

    PasswordLoginCallback(LoginApi loginApi, String loginName, String loginType) {
        this.loginApi = loginApi;
        this.loginName = loginName;
        this.loginType = loginType;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("return_json_data = %s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();
            if (json.getBoolean("success")) {
                loginApi.handler.removeMessages(243);
                Message message = new Message();
                message.what = 243;

                // Each getString or getInt below throws JSONException when its key is absent. The
                // catch then reports 244, and no 243 is sent, even though 243 was already removed
                // from the queue.
                Map<String, Object> data = loginApi.parseResponse(json);
                data.put("uid", json.getString("uid"));
                data.put("phone", json.getString("phone"));
                data.put("hasPwd", json.getInt("hasPwd"));
                data.put("token", json.getString("token"));
                // The reply's snake_case refresh_token is stored under the camelCase key
                // refreshToken, so receivers must read refreshToken.
                data.put("refreshToken" , json.getString("refresh_token"));
                data.put("loginname" , loginName);
                data.put("type" , loginType);
                message.obj = data;

                loginApi.handler.sendMessage(message);
            } else {
                loginApi.handler.removeMessages(244);
                Message message = new Message();
                message.what = 244;
                message.obj = loginApi.parseResponse(json);
                loginApi.handler.sendMessage(message);
            }

        } catch (Exception e) {
            // Catches non-object replies, a missing success key, and any field lookup failure
            // above.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(244, "好像有什么地方出错了，请稍后再尝试登录");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.logger.error("error=%s", error);
        loginApi.sendErrorMessage(244, "好像有什么地方出错了，请稍后再尝试登录");
    }
}
