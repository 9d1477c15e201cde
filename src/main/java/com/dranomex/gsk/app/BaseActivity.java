/*
 * Base for plain activities. It registers each screen in an activity list, sets up crash handling
 * and analytics, and shares static visibility and reconnect flags. When a screen stops and the app
 * is no longer in the foreground, it closes the IM connection and resumes push; the next resume
 * stops push again and reloads configuration. It also provides logout, which tears down session
 * state and returns to login, and a forced-logout dialog that cannot be cancelled. Starts and
 * finishes use slide transitions in opposite directions.
 */
package com.dranomex.gsk.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BaseActivity extends Activity {
    Dialog dialog;
    public static final int requestCode100 = 100;
    public static final int requestCode101 = 101;
    public static final int requestCode102 = 102;
    public static final int requestCode103 = 103;
    private static String tag = "BaseActivity";
    private static SharedPreferences sharedPref;
    
    /**
     * Static, so shared by every BaseActivity subclass but separate from the fields of the same
     * names in BaseFragmentActivity.
     */
    public static boolean isShowing = false;
    /**
     * False only between an onStop that finds the app in the background and the next onResume.
     */
    public static boolean shouldReconnect = true;
    public static boolean wasBackgrounded = false;

    /**
     * 注销
     */
    void logout() {
        // Teardown runs in this order: push, cached data, stored phone, database, heartbeat and
        // connection; stored credentials and login flags are cleared after that.
        JPushInterface.stopPush(getApplicationContext());
        
        GSKData.getInstance().clear();
        
        SysConstant.clearUserPhone();
        DataBaseManager.getInstance().release();
        GSKNetUtil.StopSendHeartBeat();
        GSKNetUtil.CloseGSKNet();
        SharedPrefUtil.remove(getApplicationContext(), "password");
        PreferenceUtil.setIMLogin(false);
        PreferenceUtil.removeLoginSharePreference("im_login_status");

        LoginApi loginApi2 = new LoginApi(new BaseActivityLogoutHandler(this));
        // Sent through the logout handler after the connection is closed; its result is handled
        // asynchronously.
        loginApi2.queryById(SysConstant.currentUid);

        AppManager appManager = AppManager.getAppManager();
        if (appManager != null) {
            Activity activity = appManager.getTopActivity();
            if (activity != null) {
                // All activities except the top one are finished first, and the login screen is
                // started before the top one finishes, so the top stays until the login start has
                // been requested; with no top activity, nothing navigates.
                appManager.finishActivitiesExcept(activity.getClass());
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                activity.finish();
            }
        }
    }

    public static boolean getShow() {
        return isShowing;
    }

    /**
     * App前后台切换监测函数
     */
    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as being in the background.
        if (appProcesses == null)
            return false;

        // The app counts as foreground only if a process named after the package has foreground
        // importance.
        for (RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * 显示不可取消的下线提示对话框
     */
    public void showForceLogoutDialog() {
        String msg = getString(R.string.force_logout);
        ProgressUtil.dismissProgressDialog();
        // The progress dialog is closed first so it does not cover the prompt, and
        // setCancelable(false) leaves the confirm button as the only way out.
        dialog = DialogUtil.showDialog(this, 0, msg, R.string.confirm, new BaseActivityDismissListener(this));
        dialog.setCancelable(false);
        // 设置还未登录
        PreferenceUtil.setIMLogin(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GSKAcitivityList.getInstance().addActivity(this);

        // Cached in a static field after the first screen opens; this is the same gsk_sp file
        // whose crash status AppStart resets.
        if (sharedPref == null) {
            sharedPref = getSharedPreferences(
                    "gsk_sp", Context.MODE_PRIVATE);
        }
        boolean crashStatus = sharedPref.getBoolean("gsk_crash_status",
                false);
        // When the first registered activity is the splash, crash handling is always set up;
        // otherwise a stored crash status of true finishes this screen immediately.
        if (GSKAcitivityList.activities.get(0) instanceof AppStart) {
            MobclickAgent.setDebugMode(false);
            MyCrashHandler.getInstance().init(this, getApplicationContext());
        } else if (!crashStatus) {
            MobclickAgent.setDebugMode(false);
            MyCrashHandler.getInstance().init(this, getApplicationContext());
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSKAcitivityList.getInstance().removeActivity(this);
        // Reverse slide, matching the forward one used in startActivity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onKeyDown(int keyCode,
            KeyEvent keyEvent) {
        if (GlobalConfiguration.getInstance().getDebug() == 1) {
            // 82 is KeyEvent.KEYCODE_MENU; when the debug setting is 1 it opens the debug dialog
            // and returns false, and otherwise the default handling runs.
            if (keyCode == 82) {
                DialogUtil.showDebugDialog(this);
                return false;
            } else {
                return super.onKeyDown(keyCode, keyEvent);
            }
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu) {
        return super.onMenuOpened(i, menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isShowing is true from onResume until onPause; onStop also clears it.
        isShowing = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
        MobclickAgent.onResume(this);
        // Runs only after onStop found the app in the background; the flag is reset first, so
        // later resumes do not reload again.
        if (!shouldReconnect) {
            shouldReconnect = true;

            // Push was resumed while in the background, so it is stopped again now that a screen
            // is visible.
            if (!JPushInterface.isPushStopped(getApplicationContext())) {
                JPushInterface.stopPush(getApplicationContext());
            }
            
            GlobalConfiguration.getInstance().loadConfig(this, new BaseActivityUpdateCallback(this));
        }
    }

    @Override
    protected void onStop() {
        isShowing = false;
        super.onStop();
        // Checked after super.onStop; when another screen of this app takes over, the process
        // stays in the foreground and nothing is closed.
        if (!isAppInForeground()) {
            shouldReconnect = false;
            wasBackgrounded = true;
            GSKNetUtil.CloseGSKNet();
            
            // Push is resumed only if it was stopped, so notifications can arrive while the
            // connection is closed.
            if (JPushInterface.isPushStopped(getApplicationContext())) {
                JPushInterface.resumePush(getApplicationContext());
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
