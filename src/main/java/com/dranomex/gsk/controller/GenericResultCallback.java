/*
 * Posts the outcome of a LoginApi request to its handler as message 247 or 248. The JSON body is
 * reduced to a map by parseResponse, and the map travels with the message. Unreadable replies and
 * transport failures are reported under 248 through sendErrorMessage.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class GenericResultCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    GenericResultCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // Uses the platform default charset.
        String response = new String(responseBody);
        loginApi.logger.debug("返回数据=%s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();

            Map<String, Object> data = loginApi.parseResponse(json);
            // Success is read from the parsed map, not from the JSON. If parseResponse stores no
            // Boolean under success, unboxing null throws NullPointerException, and the catch
            // reports 248.
            if ((Boolean) data.get("success")) {
                loginApi.handler.removeMessages(247);
                Message message = new Message();
                message.what = 247;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                loginApi.handler.removeMessages(248);
                Message message = new Message();
                message.what = 248;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            }

        } catch (Exception e) {
            // Any exception, including a non-object reply or a cast failure, becomes a 248 error
            // with a fixed user-facing text.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(248, "好像有什么地方出错了，请稍后再尝试该操作");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(248, "好像有什么地方出错了，请稍后再尝试");
    }

}
