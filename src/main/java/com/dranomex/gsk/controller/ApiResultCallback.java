/*
 * Turns the reply to a LoginApi request into a handler message. The body is decoded as a JSON
 * object and reduced to a map by loginApi.parseResponse. The map is posted as message 306 when the
 * reply's success flag is true, and as 307 otherwise. Parse errors, lookup errors and transport
 * failures all reach the handler under 307 as well, through LoginApi's failure and error helpers.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class ApiResultCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    ApiResultCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset, as the String(byte[]) constructor does.
        String response = new String(responseBody);
        loginApi.logger.debug("返回数据=%s", response);
        JSONTokener tokener = new JSONTokener(response);
        try {
            // A reply whose top-level value is not a JSON object throws ClassCastException here
            // and falls into the catch below.
            JSONObject json = (JSONObject) tokener.nextValue();
            Map<String, Object> data = loginApi.parseResponse(json);
            // getBoolean throws JSONException when success is missing or not a boolean, and that
            // also ends in the 307 path.
            if (json.getBoolean("success")) {
                // Removing any queued 306 first means an older result still waiting in the queue
                // is replaced by this one.
                loginApi.handler.removeMessages(306);
                Message message = new Message();
                message.what = 306;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                loginApi.handler.removeMessages(307);
                Message message = new Message();
                message.what = 307;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            }
        } catch (Exception e) {
            loginApi.logger.error(e);
            loginApi.sendRequestFailureMessage(307);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (error != null) {
            loginApi.logger.error("error=%s", error);
        }
        loginApi.sendErrorMessage(307, "好像有什么地方出错了，请稍后再尝试");
    }


}
