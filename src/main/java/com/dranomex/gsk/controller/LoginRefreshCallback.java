/*
 * Parses the response of a token refresh and reports through the login API's handler. When the
 * JSON success flag is true, the new token and refresh token are copied into the parsed data map
 * and saved, and code 310 is sent with that map. Otherwise code 311 is sent with the map. A body
 * that fails to parse, lacks the flag or throws elsewhere goes to the API's default 311 error, and
 * a transport failure sends 311 with fixed text.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.ui.activity.login.LoginUtils;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class LoginRefreshCallback extends AsyncResponseHandler {
    final LoginApi loginApi;

    /**
     * @param loginApi
     */
    LoginRefreshCallback(LoginApi loginApi) {
        this.loginApi = loginApi;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] bs) {
        String json = new String(bs);

        // the response carries the tokens, so its body is not logged
        this.loginApi.logger.info("refreshToken 返回数据");

        JSONTokener parser = new JSONTokener(json);
        try {
            JSONObject object = (JSONObject) parser.nextValue();
            Map<String, Object> data = this.loginApi.parseResponse(object);
            boolean success = object.getBoolean("success");
            if (success) {
                this.loginApi.handler.removeMessages(310);
                Message msg = new Message();
                msg.what = 310;
                msg.obj = data;
                // Each token is copied in its own try, so a missing key leaves out only that
                // entry; the other copy, the save and message 310 still go ahead.
                try {
                    data.put("token", object.getString("token"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    data.put("refreshToken", object.getString("refresh_token"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                LoginUtils.saveRefreshToken(data);
                this.loginApi.handler.sendMessage(msg);
            } else {
                this.loginApi.handler.removeMessages(311);
                Message msg = new Message();
                msg.what = 311;
                msg.obj = data;
                this.loginApi.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            this.loginApi.logger.error(e);
            this.loginApi.sendDefaultError(311);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] bs, Throwable error) {
        if (error != null) {
            this.loginApi.logger.error("error=%s", error);
        }
        this.loginApi.sendErrorMessage(311, "好像有什么地方出错了，请稍后再尝试");
    }
}
