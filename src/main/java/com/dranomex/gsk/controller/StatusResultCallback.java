/*
 * Handles the reply to a status request. The parseResponse map is posted as message 308 when the
 * JSON success flag is true, and as 309 otherwise. Parse errors go through
 * sendRequestFailureMessage(309), and transport failures go through sendErrorMessage(309).
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class StatusResultCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    StatusResultCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("返回数据=%s", response);
        // Building the tokener outside the try is harmless, because only nextValue and the lookups
        // below can throw.
        JSONTokener tokener = new JSONTokener(response);
        try {
            // A non-object reply throws ClassCastException here and is reported through the 309
            // failure path.
            JSONObject json = (JSONObject) tokener.nextValue();
            Map<String, Object> data = loginApi.parseResponse(json);
            if (json.getBoolean("success")) {
                loginApi.handler.removeMessages(308);
                Message message = new Message();
                message.what = 308;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                loginApi.handler.removeMessages(309);
                Message message = new Message();
                message.what = 309;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            }
        } catch (Exception e) {
            // Unlike transport failures, parse errors use sendRequestFailureMessage rather than
            // sendErrorMessage with a text.
            loginApi.logger.error(e);
            loginApi.sendRequestFailureMessage(309);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Null-checked because the error argument may be absent; the 309 message is sent either
        // way.
        if (error != null) {
            loginApi.logger.error("error=%s", error);
        }
        loginApi.sendErrorMessage(309, "好像有什么地方出错了，请稍后再尝试");
    }


}
