/*
 * Handles the reply to a login made with a name and password. The parseResponse map is posted as
 * message 249 on success or 250 on failure. A failure whose code marks an expired token is handed
 * to LoginStatusUtils with a RetryLoginTask, which calls loginWithToken again after a refresh. In
 * that case no 250 is posted while onTokenExpire returns true. Exceptions and transport failures
 * become 250 errors.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class RetryableLoginCallback extends AsyncResponseHandler {
    final LoginApi loginApi;
    final String loginName;

    /**
     * Held only so that RetryLoginTask can resend the same credentials after a token refresh.
     */
    final String password;

    RetryableLoginCallback(LoginApi loginApi, String loginName, String password) {
        this.loginApi = loginApi;
        this.loginName = loginName;
        this.password = password;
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
            // Unlike the phone check, success is read from the JSON with getBoolean, so a missing
            // key throws JSONException, which the catch reports as 250.
            if (json.getBoolean("success")) {
                loginApi.handler.removeMessages(249);
                Message message = new Message();
                message.what = 249;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                // report the failure unless a token refresh will retry the request
                if (!LoginStatusUtils.isTokenExpireCode((Integer) data.get("code")) || 
                        !LoginStatusUtils.getInstance().onTokenExpire(new RetryLoginTask(RetryableLoginCallback.this))) {
                    // Runs when the code is not a token-expire code, or when LoginStatusUtils
                    // declines the retry. Because of the ||, onTokenExpire is only consulted for
                    // token-expire codes.
                    loginApi.handler.removeMessages(250);
                    Message message = new Message();
                    message.what = 250;
                    message.obj = data;
                    loginApi.handler.sendMessage(message);
                }

            }

        } catch (Exception e) {
            // Catches non-object replies, a missing success key and failures inside parseResponse.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(250, "好像有什么地方出错了，请稍后再尝试");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(250, "好像有什么地方出错了，请稍后再尝试");
    }
}
