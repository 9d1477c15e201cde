/*
 * Runs the change-password screen: the user enters the old password and the new one twice, then
 * submits through LoginApi. onCreate sets up the title bar with a disabled, half-transparent
 * submit button, creates the handler before the LoginApi that uses it, resolves the current user
 * with loadUser, and attaches text watchers that receive this activity. Submitting checks the
 * network, requires all three fields, and sends the request only when the new password has at
 * least eight characters, passes Util.isPasswordNo and matches the repeat. logout tears down the
 * session and returns to the login screen.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.login.ForgetPasswordActivity;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.ui.utils.Util;

/**
 * 描    述：更改密码
 */
public class PsdSettingActivity extends BaseActivity implements View.OnClickListener {
	private String title;
	private AppManager appManager;
	Logger logger = Logger.getLogger(PsdSettingActivity.class);
	private RelativeLayout forgetPasswordLayout;
	EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
	Button submitButton;
	private Handler handler;
	private IMDbHelper dbHelper;
	private String extraText;
	/**
	 * Taken when the instance is created; loadUser() in onCreate reads it again and may swap in the
	 * cached copy.
	 */
	private PbCltUser cltUser = GSKData.getInstance().getUser();
	private LoginApi loginApi;
	private Dialog loadingDialog;
	private boolean busy;

	private void initTitleBar(Activity activity, String string) {
		LinearLayout backLayout = (LinearLayout) activity
				.findViewById(R.id.title_back_layout);
		backLayout.setOnClickListener(this);
		TextView titleTextView = (TextView) activity
				.findViewById(R.id.title_text);
		titleTextView.setText(string);
		submitButton = (Button) this.findViewById(R.id.title_ico_ok);
		submitButton.setOnClickListener(this);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setText("完成");
		// submitButton and the edit fields are package-visible, so the watcher objects that hold
		// this activity can reach them.
		submitButton.setEnabled(false);
		submitButton.setTextColor(getResources().getColor(
				R.color.common_color_common_blue));
		submitButton.setAlpha((float) 0.5);
	}

	/**
	 * If the in-memory user has an empty name, a copy read from pbCltUser.txt replaces it when the
	 * read returns one. A null user stays null, and later clicks that call cltUser.getInfo() need
	 * it to be non-null.
	 */
	private void loadUser() {
		cltUser = GSKData.getInstance().getUser();
		if (cltUser != null && StringUtil
				.isEmpty(cltUser.getInfo().getName())) {
			PbCltUser pbCltUser = FileUtil
					.readToPb("pbCltUser.txt");
			if (pbCltUser != null) {
				cltUser = pbCltUser;
			}
		}
	}

	private void initHandler() {
		handler = new PsdSettingHandler(this);
	}

	/**
	 * Push is stopped, and global data, the stored phone, the database, the heartbeat and the
	 * connection are released before the saved password and login flags are removed. A final
	 * queryById goes through a fresh LoginApi with its own handler. Other activities are finished
	 * before LoginActivity is started, so the new login screen is not among them; appManager may
	 * already be null after an earlier unregisterActivity, hence the fallback to the shared
	 * instance.
	 */
	final void logout() {
		JPushInterface.stopPush(this.getApplicationContext());
		GSKData.getInstance().clear();
		SysConstant.clearUserPhone();
		DataBaseManager dataBaseManager = DataBaseManager.getInstance();
		dataBaseManager.release();
		GSKNetUtil.StopSendHeartBeat();
		GSKNetUtil.CloseGSKNet();
		SharedPrefUtil.remove(this.getApplicationContext(), "password");
		PreferenceUtil.setIMLogin(false);
		PreferenceUtil.removeLoginSharePreference("im_login_status");
		new LoginApi(new PsdLogoutHandler(this)).queryById(SysConstant.currentUid);
		(appManager != null ? appManager : AppManager.getAppManager())
				.finishOtherActivities(PsdSettingActivity.class);
		startActivity(new Intent(this, LoginActivity.class));
		unregisterActivity();
		finish();
	}

	private void initViews() {
		forgetPasswordLayout = (RelativeLayout) findViewById(R.id.psd_forget_layout);
		forgetPasswordLayout.setOnClickListener(this);
		oldPasswordEdit = (EditText) findViewById(R.id.psd_inputOldPsd_text);
		newPasswordEdit = (EditText) findViewById(R.id.psd_inputnewPsd_text);
		confirmPasswordEdit = (EditText) findViewById(R.id.psd_inputRepeatNewPsd_text);
		oldPasswordEdit.addTextChangedListener(new PsdOldPasswordWatcher(this));
		newPasswordEdit.addTextChangedListener(new PsdNewPasswordWatcher(this));
		confirmPasswordEdit.addTextChangedListener(new PsdConfirmPasswordWatcher(this));
	}

	private void unregisterActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(PsdSettingActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		 case R.id.psd_forget_layout:
	            Intent intent = new Intent(this, ForgetPasswordActivity.class);
	            Bundle bundle = new Bundle();
	            // The resolved user's phone is passed under the key "phone"; CLEAR_TOP removes
	            // activities above an existing ForgetPasswordActivity in the task.
	            bundle.putString("phone", cltUser.getInfo().getPhone());
	            intent.putExtras(bundle);
	            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            break;
		case R.id.title_back_layout:
			unregisterActivity();
			finish();
			break;
		case R.id.title_ico_ok:
			// Without a network only a toast is shown and nothing is sent.
			if (CommonUtil.isNetAvailable(this)) {
				if (oldPasswordEdit == null
						|| newPasswordEdit == null
						|| confirmPasswordEdit == null) {
					return;
				}
				String pwdOld = oldPasswordEdit.getText().toString();
				String pwdNew = newPasswordEdit.getText().toString();
				String pwdConfirm = confirmPasswordEdit.getText().toString();
				if (pwdOld == null || pwdNew == null || pwdConfirm == null
						|| pwdOld.equals("") || pwdNew.equals("")
						|| pwdConfirm.equals("")) {
					ToastUtil.showToast(this, "密码输入有误，请检查");
					return;
				}
				// Example, if Util.isPasswordNo accepts both values: new and repeat "abcd1234"
				// send the request; new "abc123" fails the length test and shows psd_hint; new
				// "abcd1234" with repeat "abcd1235" reaches the mismatch toast.
				if (pwdNew.length() >= 8
						&& pwdConfirm.length() >= 8
						&& Util.isPasswordNo(pwdNew)
						&& pwdNew.equals(pwdConfirm)) {
					ProgressUtil.showProgressDialog(this,
							getString(R.string.submitting_request));
					// The phone sent is the resolved user's, not a value typed on this screen.
					loginApi.changePassword(cltUser.getInfo().getPhone(),
							pwdOld, pwdNew);

				} else if (pwdOld == null || pwdNew == null || pwdConfirm == null ||pwdNew.length() < 8
						|| pwdConfirm.length() < 8 || !Util.isPasswordNo(pwdNew) || !Util.isPasswordNo(pwdConfirm)) {
					ToastUtil.showToast(this, getString(R.string.psd_hint));
					return;
				} else if (!pwdNew.equals(pwdConfirm)) {
					ToastUtil.showToast(this, "新密码重复输入有误");
					return;
				} else 
					ToastUtil.showToast(this, "密码输入有误");
				return;
			} else {
				ToastUtil.showToast(this, getString(R.string.wifi_setting_no_enable));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_psd_setting);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = "修改密码";
		}

		initTitleBar(this, title);
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		initHandler();
		// LoginApi is built after initHandler so it receives the handler, and loadUser must run
		// before any click reads cltUser.
		loginApi = new LoginApi(handler);
		loadUser();
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			unregisterActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
