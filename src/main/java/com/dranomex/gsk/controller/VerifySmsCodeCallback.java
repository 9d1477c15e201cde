/*
 * Handles the reply to an SMS code check. An integer error of 0 sends an empty message 324. Any
 * other value posts a map of code and msg as 325. Parse errors and transport failures are reported
 * as 325 with a fixed text through sendErrorMessage.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class VerifySmsCodeCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    VerifySmsCodeCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("verifySmsCode_return_json_data=%s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();

            // A missing error key or a non-object reply throws, and the catch reports 325.
            int error = json.getInt("error");
            if (error == 0) {
                loginApi.handler.sendEmptyMessage(324);
            } else {
                // Copies the server's error number and message, so the 325 payload has the same
                // code and msg keys as other error payloads.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("code", error);
                data.put("msg", json.getString("message"));
                Message message = new Message();
                message.what = 325;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            }

        } catch (Exception e) {
            // Covers parse failures and a missing message key in the else branch.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(325, "好像有什么地方出错了，请稍后再尝试");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(325, "好像有什么地方出错了，请稍后再尝试");
    }
}
