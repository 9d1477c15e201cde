/*
 * Follows the same parse-and-post flow as the other response handlers, except that code 1000
 * signals success. Results go to the owning UserGroupRelationApi's handler and are logged under
 * the getGroupInfo label.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Posts message 173 with the response body when the server answers code 1000, and 174 on failure.
class GroupInfoV2Handler extends AsyncResponseHandler {

    final UserGroupRelationApi owner;

    GroupInfoV2Handler(UserGroupRelationApi owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Platform default charset; this text becomes the success payload.
        String responseString = new String(responseBody);

        int _code = 0;
        try {
            JSONTokener jsonTokener = new JSONTokener(responseString);
            JSONObject item = (JSONObject) jsonTokener.nextValue();
            _code = item.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            // Reached for non-object JSON or a missing integer "code". _code stays 0, so the zero
            // branch posts 174 again after removing this copy if it is pending.
            owner.handler.removeMessages(174);
            owner.handler.sendEmptyMessage(174);
        }
        owner.logger.debug(("getGroupInfo content=%s"), responseString);
        owner.logger.debug(("getGroupInfo code=%d"), _code);

        // A code of 1, which other handlers treat as success, posts nothing here; only 1000 and 0
        // produce a message.
        if (_code == 1000) {
            owner.handler.removeMessages(173);
            Message message = new Message();
            message.what = 173;
            message.obj = responseString;
            owner.handler.sendMessage(message);
        } else if (_code == 0) {
            owner.handler.removeMessages(174);
            owner.handler.sendEmptyMessage(174);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        owner.handler.removeMessages(174);
        owner.handler.sendEmptyMessage(174);
    }

}
