/*
 * Handles the reply to a relation upload by reading the integer "code" from its JSON body. The
 * result is reported to api.handler by message number only. Unlike the other response handlers
 * here, there is no token-expiry path: every code other than 1 is simply a failure.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 上传请求的异步处理
 */
class RelationUploadHandler extends AsyncResponseHandler {

    /**
     * Handles the upload reply. Code 1 posts the raw JSON as message 154; any other code, a JSON error or
     * a transport failure posts 155.
     */
    final SetRelationApi api;

    RelationUploadHandler(SetRelationApi api2) {
        // Stores the SetRelationApi whose logger and handler all callbacks use.
        this.api = api2;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String text = new String(responseBody);
        // Stays 0 when parsing fails, so the non-1 branch below also posts 155.
        int code = 0;
        try {
            JSONTokener jt = new JSONTokener(text);
            JSONObject jo = (JSONObject) jt.nextValue();
            code = jo.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            api.handler.removeMessages(155);
            api.handler.sendEmptyMessage(155);
        }
        api.logger.debug("upload content=%s", text);
        api.logger.debug("upload code=%d", code);
        // Example: {"code":1,...} posts what=154 with the unparsed response string as obj. Even a
        // 1000 reply posts 155.
        if (code == 1) {
            api.handler.removeMessages(154);
            Message message = new Message();
            message.what = 154;
            message.obj = text;
            api.handler.sendMessage(message);
        } else {
            api.handler.removeMessages(155);
            api.handler.sendEmptyMessage(155);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        api.handler.removeMessages(155);
        api.handler.sendEmptyMessage(155);
    }

}
