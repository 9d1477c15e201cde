/*
 * Splash screen that fades in its layout, resets the crash flag, starts background initialisation
 * and records any launch URI before routing the user. The route depends on stored state. A user
 * who is not logged in goes to login. A saved skip flag or a complete cached profile goes to the
 * main tabs. Otherwise a network query starts, and its handler decides where to go. Each go method
 * starts its target and finishes the splash, so the splash leaves the back stack.
 */
package com.dranomex.gsk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.core.util.SingleThreadService;
import com.dranomex.gsk.model.db.DBHelper;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.activity.login.LoginUtils;
import com.dranomex.gsk.ui.activity.login.ShowInformationActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;

public class AppStart extends Activity {
	private Logger logger = Logger.getLogger(AppStart.class);
    private DBHelper dbHelper;
    private IMDbHelper imDbHelper;

    /**
     * Set when the launch intent carries data, so later screens can act on the URI after the
     * splash is gone.
     */
    public static boolean hasLaunchUri = false;
    public static Uri launchUri;
    private static boolean initialized = false;

    final void startApp() {
        navigateAfterSplash();
    }

	private void navigateAfterSplash() {
		try {
			// Any exception during routing, including one from reading the cached profile, falls
			// back to the login screen.
			if (!PreferenceUtil.getIMLogin()) {
				goToLogin();
			} else if (PreferenceUtil.getIsSkipCompleteInfo()) {
				goToMain();
			} else {
				// Cached profile read from a local file; a null or incomplete profile falls
				// through to a network query.
				PbGsk.PbCltUser pbCltUser = FileUtil.readToPb("pbCltUser.txt");
				if (pbCltUser != null
						&& LoginUtils.isUserInfoComplete(pbCltUser.getInfo())) {
					goToMain();
				} else {
					//查询用户信息
					AppStartHandler handler = new AppStartHandler(this);
					GSKNetApi gskNetApi = new GSKNetApi(handler);
					// Routing continues later in AppStartHandler, so the splash stays open until
					// that handler reacts.
					gskNetApi.queryFriendFlag(1);
				}
			}
		} catch (Exception e) {
			logger.error(e);
			goToLogin();
		}
	}

    final void goToLogin() {
        Intent i = new Intent(AppStart.this, LoginActivity.class);
        // The two flags are distinct bits, so adding them gives the same value as OR-ing them.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                + Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }


    final void goToMain() {
        Intent i = new Intent(this, MainTabActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                + Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    final void goToShowInformation() {
        Intent i = new Intent(this, ShowInformationActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                + Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private boolean fetchUserInfo() {
        AppStartLoginHandler handler = new AppStartLoginHandler(this);
        GSKNetApi gskNetApi = new GSKNetApi(handler);
        // Returns true as soon as the query is sent; the result arrives later in
        // AppStartLoginHandler.
        gskNetApi.queryFriendFlag(32);
        return true;
    }

    /**
     * <p>
     * Title:
     * </p>
     * <p>
     * Description:描述 保存图标icon文件
     * </p>
     */
    public void saveIconFile() {
        try {
            // createNewFile does nothing if the file exists, and FileOutputStream then overwrites
            // it.
            File iconFile = new File(FileUtil.getGskIconFilePath() + "icon.png");
            iconFile.createNewFile();
            Bitmap bm = BitmapFactory.decodeResource(getResources(),
                    R.drawable.icon);
            FileOutputStream os = new FileOutputStream(iconFile);
            // Encoded as JPEG at quality 100; any error is printed and otherwise ignored.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JPushInterface.clearAllNotifications(IMApplication.appContext);

		MobclickAgent.updateOnlineConfig(this);
		
		// Finishes any activities still tracked from an earlier run, so the splash starts with an
		// empty registry.
		if(AppManager.activityMap != null && AppManager.activityMap.size() > 0){
			AppManager.getAppManager().finishAllActivities();
		}
		AppManager.getAppManager().addActivity(this);

		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.start_layout, null);
		// One-second fade from 10% to full opacity; the listener receives the animation's events.
		AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(1000);
		GlobalConfiguration.getInstance();

		animation.setAnimationListener(new AppStartAnimationListener(this));
		view.setAnimation(animation);
		setContentView(view);
		SharedPreferences share = getSharedPreferences("gsk_sp", Context.MODE_PRIVATE);
		// Clears the crash status that the base activities check on creation, so screens opened
		// after this splash do not finish themselves.
		share.edit().putBoolean("gsk_crash_status", false).commit();

		// Initialisation runs on a single background thread and does not block the splash
		// animation.
		SingleThreadService.execute(new AppStartInitTask(this));

		Intent intent = getIntent();
		String intentScheme = intent.getScheme();
		Uri intentData = intent.getData();
		if (intentData != null) {
			logger.info("[scheme] scheme=%s uri=%s", intentScheme, intentData.toString());
			hasLaunchUri = true;
			launchUri = intentData;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// Applies the slide transition to every start made from here, including those in the go
		// methods.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
