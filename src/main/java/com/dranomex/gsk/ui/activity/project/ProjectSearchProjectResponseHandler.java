/*
 * Parses an HTTP reply as JSON and reports the outcome to api.handler. A body whose "success" flag
 * is true is sent as message 211 with the raw text. Every other outcome, including parse errors
 * and request failures, becomes an empty message 212. Pending messages with the same code are
 * removed before each send, so only one of each code is queued at a time.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class ProjectSearchProjectResponseHandler extends AsyncResponseHandler {
    final ProjectSearchHttpApi api;

    ProjectSearchProjectResponseHandler(ProjectSearchHttpApi api) {
        super();
        this.api = api;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] data) {
        // The body is decoded with the platform default charset.
        String content = new String(data);
        try {
            JSONTokener jsonTokener = new JSONTokener(content);
            // A body that is not a JSON object makes this cast throw ClassCastException, which is
            // caught with the JSON errors. An empty body fails in nextValue with JSONException.
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            // A missing "success" key throws JSONException and leads to 212. A reply with success
            // false also leads to 212.
            if (jsonObject.getBoolean("success")) {
                api.handler.removeMessages(211);
                Message msg = new Message();
                msg.what = 211;
                msg.obj = content;
                api.handler.sendMessage(msg);
            } else {
                api.handler.removeMessages(212);
                api.handler.sendEmptyMessage(212);
            }
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            api.handler.removeMessages(212);
            api.handler.sendEmptyMessage(212);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  byte[] responseBody, Throwable error) {
        api.handler.removeMessages(212);
        api.handler.sendEmptyMessage(212);
    }
}
