/*
 * Reads the integer "code" of a JSON response and posts the result on the owning SetRelationApi's
 * handler rather than a UserGroupRelationApi's, logging body and code under the upload label.
 * onFailure ignores status and body.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Posts message 156 with the response body on success, 157 on a bad response and 151 on a network failure.
class SetRelationUploadHandler extends AsyncResponseHandler {

    final SetRelationApi owner;

    SetRelationUploadHandler(SetRelationApi owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset and passed on as the success payload.
        String responseString = new String(responseBody);
        int _code = 0;
        try {
            JSONTokener jsonTokener = new JSONTokener(responseString);
            JSONObject item = (JSONObject) jsonTokener.nextValue();
            _code = item.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            // Reached for a body that is not a JSON object with an integer "code". _code stays 0,
            // so the zero branch removes this 157 if it is still pending and posts it again.
            owner.handler.removeMessages(157);
            owner.handler.sendEmptyMessage(157);
        }
        owner.logger.debug(("upload content=%s"), responseString);
        owner.logger.debug(("upload code=%d"), _code);

        // Codes other than 1 and 0 post nothing.
        if (_code == 1) {
            owner.handler.removeMessages(156);
            Message message2 = new Message();
            message2.what = 156;
            message2.obj = responseString;
            owner.handler.sendMessage(message2);
        } else if (_code == 0) {
            owner.handler.removeMessages(157);
            owner.handler.sendEmptyMessage(157);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // The failure message here is 157, the same one that a bad or zero-code response produces.
        owner.handler.removeMessages(157);
        owner.handler
                .sendEmptyMessage(157);

    }
}
