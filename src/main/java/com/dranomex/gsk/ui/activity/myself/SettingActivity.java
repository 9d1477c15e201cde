/*
 * Settings hub that opens the account, notification, privacy, common and about screens and handles
 * logout. onCreate registers with AppManager, fills the title bar and wires every row to onClick,
 * which dispatches on the view id. onResume refreshes the bind-phone marker from the cached user
 * data each time the screen returns. Logout is confirmed through a choice dialog whose buttons use
 * two listener fields constructed with this activity, and logout() tears down local session state,
 * sends the logout request and hands control to LoginActivity.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

public class SettingActivity extends BaseActivity implements
		OnClickListener {
	Logger logger = Logger.getLogger(SettingActivity.class);
	Dialog logoutDialog;
	private String title;
	private AppManager appManager;

	private RelativeLayout accountRow;
	private RelativeLayout notifyRow;
	private RelativeLayout privacyRow;
	private RelativeLayout commonRow;
	private RelativeLayout feedbackRow;
	private RelativeLayout aboutRow;
	private LinearLayout logoutButton;
	private ImageView bindPhoneHint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setting);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		// title is null on a fresh instance, so the first creation always takes the string
		// resource.
		if (title == null || title.equalsIgnoreCase(""))
			title = getString(R.string.str_setting);
		setTitleBar(this, title);

		initViews();
	}

	/**
	 * Wires the shared title bar: back goes through onClick to close the screen, and the hint
	 * image is given a listener but made invisible.
	 */
	private void setTitleBar(Activity view,
			String titleStr) {
		LinearLayout goback = (LinearLayout) view
				.findViewById(R.id.linLayout_title_back);
		goback.setOnClickListener(this);

		ImageView hint = (ImageView) view
				.findViewById(R.id.img_title_hint);
		
		hint.setOnClickListener(this);
		hint.setVisibility(View.INVISIBLE);

		TextView txtTitle = (TextView) view
				.findViewById(R.id.txt_title);
		txtTitle.setText(titleStr);
	}

	/**
	 * Both listeners are built during construction with this activity and the same instances serve
	 * every logout dialog.
	 */
	OnClickListener confirmListener = new SettingDismissListener(this);

	OnClickListener cancelListener = new SettingLogoutListener(this);

	private void showLogoutDialog(String message) {
		logoutDialog = DialogUtil.confirmDialog(this, getString(R.string.logout),
				message, getString(R.string.confirm),
				getString(2131427507), confirmListener, cancelListener);
	}

	private void initViews() {
		accountRow = (RelativeLayout) findViewById(R.id.account_security);
		accountRow.setOnClickListener(this);

		notifyRow = (RelativeLayout) findViewById(R.id.notify_setting);
		notifyRow.setOnClickListener(this);

		privacyRow = (RelativeLayout) findViewById(R.id.privacy_setting);
		privacyRow.setOnClickListener(this);

		commonRow = (RelativeLayout) findViewById(R.id.common_setting);
		commonRow.setOnClickListener(this);

		feedbackRow = (RelativeLayout) findViewById(R.id.feedback_setting);
		feedbackRow.setOnClickListener(this);

		aboutRow = (RelativeLayout) findViewById(R.id.about_setting);
		aboutRow.setOnClickListener(this);

		logoutButton = (LinearLayout) findViewById(R.id.logout_button);
		logoutButton.setOnClickListener(this);

		bindPhoneHint = (ImageView) findViewById(R.id.img_bind_phone_hint);
	}

	/**
	 * Reads the phone from the cached user data; an empty phone shows the bind-phone marker, any
	 * other value hides it.
	 */
	private void refreshPhoneHint() {
		String phone = GSKData.getInstance().getUser().getInfo()
				.getPhone();
		if (StringUtil.isEmpty(phone)) {
			bindPhoneHint.setVisibility(View.VISIBLE);
		} else {
			bindPhoneHint.setVisibility(View.GONE);
		}
	}

	private void closeActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SettingActivity.class);
			appManager = null;
		}
	}

	/**
	 * Tears down local state first: database released, heartbeat stopped, connection closed, saved
	 * password removed and IM login flag and status cleared. Then the logout request goes out with
	 * its own handler, every other registered activity is finished, LoginActivity is started from
	 * this one, and this activity closes last so it is still alive to launch the intent.
	 */
	public void logout() {
		DataBaseManager.getInstance().release();
		GSKNetUtil.StopSendHeartBeat();
		GSKNetUtil.CloseGSKNet();
		SharedPrefUtil.remove(getApplicationContext(),
				"password");
		PreferenceUtil.setIMLogin(false);
		PreferenceUtil
				.removeLoginSharePreference("im_login_status");
		LoginApi loginApi = new LoginApi(new SettingLogoutHandler(this));
		loginApi.logout(SysConstant.currentUid);
		appManager.finishActivitiesExcept(SettingActivity.class);
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		closeActivity();
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.account_security:
			Intent intent = new Intent();
			intent.setClass(this, AccountSecurityActivity.class);
			startActivity(intent);
			break;

		case R.id.notify_setting:
			intent = new Intent();
			intent.setClass(this, NotifySettingActivity.class);
			startActivity(intent);
			break;

		case R.id.privacy_setting:
			intent = new Intent();
			intent.setClass(this, PrivacySettingActivity.class);
			startActivity(intent);
			break;

		case R.id.common_setting:
			intent = new Intent();
			intent.setClass(this, CommonSettingActivity.class);
			startActivity(intent);
			break;

		case R.id.feedback_setting:
			// Feedback only shows a toast; no activity is opened.
			ToastUtil.showToast(this, "反馈");
			break;

		case R.id.about_setting:
			intent = new Intent();
			intent.setClass(this, AboutSettingActivity.class);
			startActivity(intent);
			break;
			
		case R.id.logout_button:
			String message = "退出后不会删除历史信息,是否确定退出？";
			// The dialog reference is kept in logoutDialog, replacing any earlier one.
			// cancel_tv/cancel_ll come first: "取消" sits on the button that only dismisses.
			logoutDialog = DialogUtil.showChoiceDialog(
					this, message, getString(R.string.cancel),
					getString(R.string.confirm), confirmListener, cancelListener);
			break;

		case R.id.linLayout_title_back:
			closeActivity();
			this.finish();
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key takes the same path as the title-bar back button and consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivity();
			this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		// Runs on every return to this screen, so the bind-phone marker reflects changes made
		// while another screen was on top.
		super.onResume();
		refreshPhoneHint();
	}
	
}
