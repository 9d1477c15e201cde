/*
 * Turns the integer "code" of a JSON response into a message on the owning UserGroupRelationApi's
 * handler, after logging body and code. onFailure posts the failure message without parsing
 * anything.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Posts message 126 with the response body on success and 127 on failure.
class UserGroupsHandler extends AsyncResponseHandler {

    final UserGroupRelationApi owner;

    UserGroupsHandler(UserGroupRelationApi owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Platform default charset; the text is forwarded unchanged with the success message.
        String responseString = new String(responseBody);
        int _code = 0;
        try {
            JSONTokener jsonTokener = new JSONTokener(responseString);
            JSONObject item = (JSONObject) jsonTokener.nextValue();
            _code = item.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            // Non-JSON text, a non-object top value or a missing integer "code" leads here. With
            // _code still 0, the zero branch posts 127 again, first removing this one if it is
            // still queued.
            owner.handler.removeMessages(127);
            owner.handler.sendEmptyMessage(127);
        }
        owner.logger.debug(("getUserGroups content=%s"), responseString);
        owner.logger.debug(("getUserGroups code=%d"), _code);

        // Example: {"code":1} posts 126, {"code":0} posts 127, and {"code":4} posts nothing.
        if (_code == 1) {
            owner.handler.removeMessages(126);
            Message message = new Message();
            message.what = 126;
            message.obj = responseString;
            owner.handler.sendMessage(message);
        } else if (_code == 0) {
            owner.handler.removeMessages(127);
            owner.handler.sendEmptyMessage(127);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        owner.handler.removeMessages(127);
        owner.handler.sendEmptyMessage(127);

    }
}
