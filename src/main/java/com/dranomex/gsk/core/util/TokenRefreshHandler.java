/*
 * Handler that turns token-refresh result messages into TokenListener calls. Code 310 clears the
 * shared refreshing flag and calls onRefreshSuccess; if that call throws, the error is logged and
 * the current activity is logged out. Code 311 calls onLogout, which in DefaultTokenListener also
 * clears the flag. Other codes are ignored.
 */
package com.dranomex.gsk.core.util;

import android.os.Handler;
import android.os.Message;

class TokenRefreshHandler extends Handler {

    final LoginStatusUtils loginStatusUtils;

    final TokenListener listener;

    TokenRefreshHandler(LoginStatusUtils loginStatusUtils, TokenListener listener) {
        this.loginStatusUtils = loginStatusUtils;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {

            // 刷新token成功
            case 310:

                // The flag is cleared before the listener runs, so it is reset even if the success
                // callback throws.
                LoginStatusUtils.refreshing.set(false);
                try {
                    listener.onRefreshSuccess();
                    loginStatusUtils.logger.debug("refreshToken_success:");
                } catch (Exception e) {
                    loginStatusUtils.logger.debug("onTokenFail_msg = %s", "refreshTokenFail");
                    loginStatusUtils.logger.error(e);
                    e.printStackTrace();
                    // A success callback that fails is treated like a failed refresh, and the user
                    // is logged out.
                    loginStatusUtils.logoutCurrentActivity();
                }

                break;

            // 刷新token失败
            case 311:
                // 回调处理
                listener.onLogout();
                break;


        }
    }
}
