/*
 * Handles the reply to a phone check request. The parsed map, with the requested phone added, is
 * posted as message 251 on success or 252 on failure. A failure whose code marks an expired token
 * is handed to LoginStatusUtils with a RetryPhoneCheckTask; if that call returns true, no 252 is
 * posted. Exceptions and transport failures become 252 errors.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class PhoneCheckCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    final String phone;

    /**
     * Kept only so that RetryPhoneCheckTask can replay the request with the same arguments.
     */
    final int code;

    PhoneCheckCallback(LoginApi loginApi, String phone, int code) {
        this.loginApi = loginApi;
        this.phone = phone;
        this.code = code;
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
            // Added before the branch, so both the 251 and the 252 payloads carry the phone.
            data.put("phone", phone);

            // The cast unboxes the map's success value; a missing value throws
            // NullPointerException, which the catch reports as 252.
            if ((Boolean) data.get("success")) {
                loginApi.handler.removeMessages(251);
                Message message = new Message();
                message.what = 251;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                // report the failure unless a token refresh will retry the request
                if (!LoginStatusUtils.isTokenExpireCode((Integer) data.get("code")) || 
                        !LoginStatusUtils.getInstance().onTokenExpire(new RetryPhoneCheckTask(PhoneCheckCallback.this))) {

                    // Reached when the code is not a token-expire code, or when onTokenExpire
                    // returns false. The || short-circuit means onTokenExpire is called only for
                    // token-expire codes.
                    Message message = new Message();
                    message.what = 252;
                    message.obj = data;
                    loginApi.handler.removeMessages(252);
                    loginApi.handler.sendMessage(message);
                }
            }

        } catch (Exception e) {
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(252, "好像有什么地方出错了，请稍后再尝试");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(252, "好像有什么地方出错了，请稍后再尝试");
    }

}
