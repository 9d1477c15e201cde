/*
 * Handles a server reply that signals an expired token. onTokenExpire starts one token refresh at
 * a time, guarded by the shared refreshing flag, and passes the retry listener to the refresh
 * handler. It also counts refreshes per clock hour and asks the listener to log out once that
 * count passes the limit. logoutCurrentActivity can show the top activity a forced-logout dialog.
 */
package com.dranomex.gsk.core.util;

import android.app.Activity;

import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.LoginApi;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 请求服务器等各种操作出现token失效时的处理策略
 *
 */
public class LoginStatusUtils {

    public static final int TOKEN_EXPIRE_CODE = -3333;
    public static final int MAX_REFRESH_COUNT = 5;
    /**
     * Holds at most the current hour's count, because a new hour clears the map before starting
     * its own count.
     */
    private static ConcurrentHashMap<Long, Integer> refreshCounts = new ConcurrentHashMap<>();
    private static LoginStatusUtils instance = new LoginStatusUtils();
    /**
     * Set when a refresh begins; while it is true, onTokenExpire does nothing and returns false.
     */
    public static AtomicBoolean refreshing = new AtomicBoolean(false);
    Logger logger = Logger.getLogger(LoginStatusUtils.class);

    private LoginStatusUtils() {

    }

    final void logoutCurrentActivity() {
        Activity current = AppManager.getAppManager().getTopActivity();
        // Only activities derived from BaseActivity can show the dialog; any other top activity,
        // or none, is left alone.
        if (current != null && (current instanceof BaseActivity)) {
            ((BaseActivity) current).showForceLogoutDialog();
        }
    }

    /**
     * 打印api请求参数
     *
     * @param httpApiObj
     * @param method
     * @param params
     */
    private void logApiCall(Object httpApiObj, String method, Object[] params) {
        try {
            logger.debug("httpApiObj=%s,method=%s", httpApiObj, method);
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    logger.debug("param[%s] = %s", i, params[i]);
                }
            }
        } catch (Exception e) {
            logger.error(e);
            e.printStackTrace();
        }
    }

    private boolean checkRefreshLimit(){
        try{
            Long currentHour = currentHour();
            // Trace within one hour: calls 1 to 6 store counts 1 to 6 and return false. The
            // seventh sees 6 > 5 and returns true, and the count stays at 6 from then on. Any
            // exception is logged and counts as under the limit.
            if(refreshCounts.containsKey(currentHour)){
                int count = refreshCounts.get(currentHour);
                if(count > MAX_REFRESH_COUNT){
                    //60分钟刷新token超过5次时
                    return true;
                }else{
                    refreshCounts.put(currentHour,count+1);
                }
            }else{
                refreshCounts.clear();
                refreshCounts.put(currentHour,1);
            }
        }catch (Exception e){
            logger.error("error = %s", e);
        }
        return false;
    }

    private Long currentHour(){
        // Whole hours since the epoch; for example, 7,200,000 ms gives hour 2. The count therefore
        // resets at each clock-hour boundary, not 60 minutes after the first refresh.
        return Calendar.getInstance().getTimeInMillis()/1000/60/60;
    }

    public static LoginStatusUtils getInstance(){
        return instance;
    }

    public static boolean isTokenExpireCode(int code){
        return code == TOKEN_EXPIRE_CODE;
    }

    /**
     * 通知刷新token
     *
     * @param retryApi
     */
    public boolean onTokenExpire(TokenListener retryApi){
        if(refreshing.get()) {   // 已经在刷新token了就不需要重复刷新，也不需要重试
            logger.debug("msg = %s", "正在刷新token,不处理");
        }else{
            logger.debug("msg = %s", "onTokenExpire");
            refreshing.set(true);
            // When the hourly limit is passed, the listener is told to log out. The refresh
            // request below is issued either way, and the method returns true.
            if(checkRefreshLimit()){
                if(retryApi!= null){
                    retryApi.onLogout();
                }
            }
            TokenRefreshHandler handler = new TokenRefreshHandler(this,retryApi);
            LoginApi api = new LoginApi(handler);
            api.refreshToken();
            return true;
        }
        return false;
    }
}
