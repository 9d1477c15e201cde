/*
 * Logs the body of a successful reply at debug level through the GSKNetApi logger and does nothing
 * on failure. No handler message is posted in either case.
 */
package com.dranomex.gsk.controller;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;

class UploadLogCallback extends AsyncResponseHandler {

    private final GSKNetApi netApi;

    UploadLogCallback(GSKNetApi netApi) {
        super();
        this.netApi = netApi;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String s = new String(responseBody);
        netApi.logger.debug("uploadClientLog content=%s", s);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {

    }

}
