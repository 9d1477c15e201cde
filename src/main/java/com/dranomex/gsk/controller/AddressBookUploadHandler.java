/*
 * Reads the integer "code" of a JSON response and posts the outcome on the owning
 * UserGroupRelationApi's handler. On success the message carries the address string given at
 * construction instead of the response text, so the receiver gets back the value it handed over.
 * onFailure reports failure without reading the response.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Posts message 110 carrying the uploaded address data on success and 111 on failure.
class AddressBookUploadHandler extends AsyncResponseHandler {

    final UserGroupRelationApi owner;
    /**
     * Only used as the payload of the success message.
     */
    final String address;

    AddressBookUploadHandler(UserGroupRelationApi owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset; the text is only parsed and logged, never
        // forwarded.
        String responseString = new String(responseBody);
        int _code = 0;
        try {
            JSONTokener jsonTokener = new JSONTokener(responseString);
            JSONObject item = (JSONObject) jsonTokener.nextValue();
            _code = item.getInt("code");
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();

            // A parse or cast failure keeps _code at 0, so the _code == 0 branch repeats this post
            // after removing the pending copy.
            owner.handler
                    .removeMessages(111);
            owner.handler
                    .sendEmptyMessage(111);
        }

        owner.logger
                .debug(("uploadAddressBookList content=%s"), responseString);
        owner.logger.debug(("uploadAddressBookList code=%d"), _code);

        // Codes other than 1 and 0 produce no message.
        if (_code == 1) {
            owner.handler
                    .removeMessages(110);
            Message message = new Message();
            message.what = 110;
            message.obj = address;
            owner.handler.sendMessage(message);
        } else if (_code == 0) {
            owner.handler
                    .removeMessages(111);
            owner.handler
                    .sendEmptyMessage(111);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBody, Throwable error) {
        owner.handler
                .removeMessages(111);
        owner.handler
                .sendEmptyMessage(111);
    }
}
