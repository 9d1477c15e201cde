/*
 * Handles the reply to a password change. The parseResponse map is posted as message 312 on
 * success or 313 on failure. A failure whose code marks an expired token goes to LoginStatusUtils
 * with a RetryOperationTask, which calls changePassword again with the stored arguments once a
 * refresh succeeds. In that case no 313 is posted while onTokenExpire returns true. Exceptions and
 * transport failures become 313 errors.
 */
package com.dranomex.gsk.controller;

import android.os.Message;

import com.dranomex.gsk.core.https.AsyncResponseHandler;
import com.dranomex.gsk.core.util.LoginStatusUtils;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

class RetryableOperationCallback extends AsyncResponseHandler {
    final LoginApi loginApi;
    
    final String phone;
    
    final String password;
    
    /**
     * A String here, unlike the int code in PhoneCheckCallback, because it is passed straight back
     * to changePassword.
     */
    final String code;

    RetryableOperationCallback(LoginApi loginApi, String phone, String password, String code) {
        this.loginApi = loginApi;
        this.phone = phone;
        this.password = password;
        this.code = code;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        loginApi.logger.debug("返回数据=%s", response);
        try {
            JSONTokener tokener = new JSONTokener(response);
            JSONObject json = (JSONObject) tokener.nextValue();

            Map<String, Object> data = loginApi.parseResponse(json);
            // Read with getBoolean from the JSON, so a missing success key throws JSONException
            // and is reported as 313.
            if (json.getBoolean("success")) {
                loginApi.handler.removeMessages(312);
                Message message = new Message();
                message.what = 312;
                message.obj = data;
                loginApi.handler.sendMessage(message);
            } else {
                // report the failure unless a token refresh will retry the request
                if (!LoginStatusUtils.isTokenExpireCode((Integer) data.get("code")) || 
                        !LoginStatusUtils.getInstance().onTokenExpire(new RetryOperationTask(RetryableOperationCallback.this))) {
                    // Reached when the code is not a token-expire code, or when onTokenExpire
                    // returns false. onTokenExpire is called only for token-expire codes.
                    loginApi.handler.removeMessages(313);
                    Message message = new Message();
                    message.what = 313;
                    message.obj = data;
                    loginApi.handler.sendMessage(message);
                }

            }

        } catch (Exception e) {
            // Any failure during parsing or mapping is reported as a 313 error with a fixed
            // user-facing text.
            loginApi.logger.error("error=%s", e);
            loginApi.sendErrorMessage(313, "好像有什么地方出错了，请稍后再尝试");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        loginApi.sendErrorMessage(313, "好像有什么地方出错了，请稍后再尝试");
    }
}
