/*
 * Confirmation screen shown after a password reset. Its only action button closes any
 * LoginActivity tracked by AppManager, removes this screen and starts a new LoginActivity. The
 * back key is consumed, so that button is the way forward. onTaskFinished handles no types.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.task.Listener;

/**
 * 重设密码成功页面
 *
 */
public class ResetPasswordSuccessActivity extends BaseActivity implements OnClickListener, Listener {

	private AppManager appManager;
	private String title;

	/**
	 * 下一步
	 */
	private Button nextButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reset_password_suc);

		// appManager is null on a fresh instance, so the activity registers itself here.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (null == title || title.equalsIgnoreCase(""))
			title = getString(R.string.bar_title_finish_setting);
		initTitleBar(this, title);

		// 初始化按钮
		initViews();
	}

	/**
	 * Hides the back icon and the right image button, and shows the finish-setting title.
	 */
	private void initTitleBar(Activity activity, String titleString) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.c_title_back_textbutton_ll);
		ImageView backButtonIcon = (ImageView) activity.findViewById(R.id.c_title_back_button_iv);
		backButtonIcon.setVisibility(View.GONE);
		ImageView rightButton = (ImageView) activity.findViewById(R.id.c_title_right_button_iv);
		rightButton.setOnClickListener(this);
		rightButton.setVisibility(View.INVISIBLE);
		TextView textView = (TextView) activity.findViewById(R.id.c_title_center_editable_tv);
		textView.setText(titleString);
	}

	/**
	 * 初始化下一步按钮
	 */
	private void initViews() {
		nextButton = (Button) findViewById(R.id.success_bt_exit);
		nextButton.setOnClickListener(this);
	}

	private void releaseManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ResetPasswordSuccessActivity.class);
			appManager = null;
		}
	}

	/**
	 * The switch has no cases, so every result reaching this listener is ignored.
	 */
	@Override
	public void onTaskFinished(Object object, int type) {
		switch (type) {

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.c_title_back_textbutton_ll:
			releaseManager();
			finish();
			break;
		// 下一步
		case R.id.success_bt_exit:
			// 返回登录界面
			if (appManager != null) {
				// LoginActivity must be finished before releaseManager, which nulls appManager; if
				// the two were swapped, the null check would skip this call. The new LoginActivity
				// is started after finish(), which only schedules this activity's close.
				appManager.finishActivityOfClass(LoginActivity.class);
			}
			releaseManager();
			finish();
			Intent loginActivityIntent = new Intent(ResetPasswordSuccessActivity.this, LoginActivity.class);
			startActivity(loginActivityIntent);
			
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed; other keys return false without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}

		return false;
	}

}
