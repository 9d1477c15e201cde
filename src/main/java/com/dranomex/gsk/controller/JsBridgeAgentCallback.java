/*
 * Relays a JS bridge agent request's reply to JsBridgeAgentApi's handler. It fills in the Message
 * supplied by the caller rather than creating a new one. The reply's numeric code selects message
 * 2002 for 0 or 2003 for 1, and the raw response string goes along as obj for the receiver to
 * parse. A transport failure sends 2003 with a fixed JSON body shaped like a server reply.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class JsBridgeAgentCallback extends AsyncResponseHandler{

    final JsBridgeAgentApi agentApi;

    /**
     * Any fields the caller set on this Message, such as arg1 or data, travel with the result.
     */
    final Message message;

    JsBridgeAgentCallback(JsBridgeAgentApi agentApi , Message message){
        this.agentApi = agentApi;
        this.message = message;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Defaults to 1, so a body that is not a JSON object or has no integer code still goes out
        // as 2003 carrying the raw text.
        int code = 1;
        String response = new String(responseBody);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();
            code = json.getInt("code");
        }catch (JSONException | ClassCastException e){
            e.printStackTrace();
        }
        agentApi.logger.info("doJsBridgeAgentApiRequestonSuccess" , response);
        // A parsed code other than 0 or 1, for example 404, matches neither branch and sends no
        // message at all.
        if (code == 0){
            agentApi.handler.removeMessages(2002);
            message.what = 2002;
            message.obj = response;
            agentApi.handler.sendMessage(message);
        }else if (code ==1){
            agentApi.handler.removeMessages(2003);
            message.what = 2003;
            message.obj = response;
            agentApi.handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        agentApi.handler.removeMessages(2003);
        message.what = 2003;
        // Uses the same code and msg keys as a server reply, so the 2003 receiver can parse either
        // one the same way.
        message.obj = "{\"code\":404,\"msg\":\"网络出问题了，请重试\"}";
        agentApi.handler.sendMessage(message);
        agentApi.logger.info("doJsBridgeAgentApiRequestonFailure" , ""+error.toString());
    }
}
