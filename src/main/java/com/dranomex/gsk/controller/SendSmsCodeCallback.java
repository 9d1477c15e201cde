/*
 * Handles the reply to a request for an SMS code. This reply uses a different shape from the login
 * replies: an integer error of 0 means success, and the content object holds seq_id. On success,
 * the seq_id is stored through PreferenceUtil and an empty message 322 is sent. Otherwise a map of
 * code and msg is posted as 323. Exceptions and transport failures become 323 errors.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class SendSmsCodeCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    SendSmsCodeCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("sendSmsCode_return_json_data=%s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();

            // getInt throws JSONException when error is missing, and the catch reports that as
            // 323.
            int error = json.getInt("error");
            if (error == 0) {
                JSONObject data = json.getJSONObject("content");
                // Stored before 322 is sent, so the 322 receiver can already read the new seq_id.
                // A missing content or seq_id throws first, so nothing is stored and 323 is
                // reported.
                PreferenceUtil.setSmsCodeSeqId(data.getString("seq_id"));
                loginApi.handler.sendEmptyMessage(322);
            } else {
                // Builds the same code and msg keys that sendErrorMessage-style payloads use; for
                // example, error 5 with message m becomes {code=5, msg=m}.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("code", error);
                data.put("msg", json.getString("message"));
                Message message = new Message();
                message.what = 323;
                message.obj = data;
                loginApi.handler.removeMessages(323);
                loginApi.handler.sendMessage(message);
            }

        } catch (Exception e) {
            // Catches non-object replies as well as missing keys.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(323, "好像有什么地方出错了，请稍后再尝试");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(323, "好像有什么地方出错了，请稍后再尝试");
    }

}
