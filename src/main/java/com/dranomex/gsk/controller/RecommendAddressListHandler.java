/*
 * Posts the outcome of a JSON response on the owning UserGroupRelationApi's handler, branching on
 * the integer "code". A token-expiry code is handed with a RecommendAddressRetryTask to the
 * LoginStatusUtils singleton. If the singleton accepts, nothing is posted now, and the task calls
 * the owner's loadGroupDetail after a successful refresh.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Posts message 114 with the response body on success and 115 on failure; an expired token is refreshed first.
class RecommendAddressListHandler extends AsyncResponseHandler {

    final UserGroupRelationApi owner;

    RecommendAddressListHandler(UserGroupRelationApi owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Default-charset decode; the same string is logged and sent as the success payload.
        String responseString = new String(responseBody);
        int _code = 0;
        try {
            JSONTokener jsonTokener = new JSONTokener(responseString);
            JSONObject item = (JSONObject) jsonTokener.nextValue();
            _code = item.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            // An unreadable body posts 115 and keeps _code at 0. The zero branch then posts 115
            // again, removing this one first if the handler has not taken it.
            owner.handler
                    .removeMessages(115);
            owner.handler
                    .sendEmptyMessage(115);
        }
        owner.logger.debug(("getRecommendAddressList content=%s"), responseString);
        owner.logger.debug(("getRecommendAddressList code=%d"), _code);

        if (_code == 1) {
            owner.handler
                    .removeMessages(114);
            Message message = new Message();
            message.what = 114;
            message.obj = responseString;
            owner.handler.sendMessage(message);
        } else if (_code == 0) {
            owner.handler
                    .removeMessages(115);
            owner.handler
                    .sendEmptyMessage(115);
        } else if (LoginStatusUtils.isTokenExpireCode(_code)) {
            // Evaluated only after 1 and 0 are ruled out, so neither can count as an expired
            // token.
            LoginStatusUtils refresher = LoginStatusUtils.getInstance();
            // onTokenExpire returning false falls back to an immediate 115; returning true leaves
            // the result to the retry task.
            if (!refresher.onTokenExpire(new RecommendAddressRetryTask(this))) {
                owner.handler
                        .removeMessages(115);
                owner.handler
                        .sendEmptyMessage(115);
            }
        } else {
            // Any other code ends in failure here, for example 2 when isTokenExpireCode rejects
            // it.
            owner.handler
                    .removeMessages(115);
            owner.handler
                    .sendEmptyMessage(115);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        owner.handler
                .removeMessages(115);
        owner.handler
                .sendEmptyMessage(115);
    }
}
