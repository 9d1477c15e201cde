/*
 * Handles the reply to a registration. On a successful parse, it adds the caller's login name and
 * the account fields from the JSON to the parseResponse map and posts it as message 245. Otherwise
 * it posts the plain map as 246. Non-object replies, missing fields and transport failures become
 * 246 errors with a fixed text.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class RegisterCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    /**
     * Comes from the request and is copied into the 245 payload under the key loginname.
     */
    final String loginName;

    RegisterCallback(LoginApi loginApi, String loginName) {
        this.loginApi = loginApi;
        this.loginName = loginName;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("返回数据=%s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();


            Map<String, Object> data = loginApi.parseResponse(json);
            // Success comes from the map, so a missing Boolean there throws NullPointerException
            // when unboxed and ends in the catch.
            if ((Boolean) data.get("success")) {
                loginApi.handler.removeMessages(245);
                Message message = new Message();
                message.what = 245;

                data.put("loginname", loginName);
                // A missing uid, phone, hasPwd, token or refresh_token throws JSONException and
                // produces a 246 error instead of 245.
                data.put("uid", json.getString("uid"));
                data.put("phone", json.getString("phone"));
                data.put("hasPwd", json.getInt("hasPwd"));
                data.put("token", json.getString("token"));
                // The reply key refresh_token is stored as refreshToken.
                data.put("refreshToken", json.getString("refresh_token"));
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                loginApi.handler.removeMessages(246);
                Message retry = new Message();
                retry.what = 246;
                retry.obj = data;
                loginApi.handler.sendMessage(retry);
            }

        } catch (Exception e) {
            // Covers both parse errors and field lookup errors from the success branch.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(246, "好像有什么地方出错了，请稍后再尝试注册");
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(246, "好像有什么地方出错了，请稍后再尝试注册");
    }

}
