/*
 * Lets the user enter and confirm a new password, checks it locally, and sends it through LoginApi
 * with the account name and auth code taken from the launching intent's extras. onCreate must run
 * initHandler before it builds loginApi, because LoginApi receives netHandler. Submitting shows a
 * progress dialog. onTaskFinished handles a result of type 14 by dismissing that dialog and then
 * either opening ResetPasswordSuccessActivity for code 1 or showing an error dialog. Text
 * watchers, touch listeners and the dialog listener are separate classes, and each receives this
 * activity. The back key is consumed, so it cannot close this screen.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写新密码页
 */
public class ResetPasswordActivity extends BaseActivity implements OnClickListener, Listener {

	// Logger
	Logger logger = Logger.getLogger(ResetPasswordActivity.class);

	/**
	 * Set in onCreate when this activity registers itself; removeFromManager nulls it, so a second
	 * call does nothing.
	 */
	private AppManager appManager;
	private String title;

	/**
	 * 组件
	 */
	EditText passwordEdit;
	EditText confirmPasswordEdit;
	Button submitButton;
	ImageButton clearPasswordButton;
	ImageButton clearConfirmButton;

	/**
	 * Hold the latest error text and dialog from showErrorDialog; each call replaces both.
	 */
	String message;
	Dialog errorDialog;
	boolean dialogShown;

	/** 账号 */
	private String accountName;
	/** 验证码 */
	private String authCode;
	/** 与服务器进行网络操作 */
	private Handler netHandler;
	/** 登录、注册集成网络接口 */
	private LoginApi loginApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reset_password);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		// Without extras both values stay null and are passed to resetPassword unchanged.
		if (this.getIntent().getExtras() != null) {
			accountName = this.getIntent().getExtras().getString("accountName");
			authCode = this.getIntent().getExtras().getString("authCode");
		}

		// title is still null on a fresh instance, so the bar shows the new-password title
		// resource.
		if (null == title || title.equalsIgnoreCase(""))
			title = getString(R.string.bar_title_new_password);
		initTitleBar(this, title);
		initViews();

		// 初始化网络接口
		initHandler();
		// initHandler() above creates netHandler; building LoginApi before that call would pass it a
		// null handler.
		loginApi = new LoginApi(netHandler);
	}

	/**
	 * Hides the back icon and the right image button, and shows titleString in the center text
	 * view.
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
	 * Shows the dialog through DialogUtil with a ResetPasswordDialogClickListener bound to this
	 * activity, and keeps both the text and the returned dialog.
	 */
	final void showErrorDialog(String dialogMsg) {
		this.message = dialogMsg;
		errorDialog = DialogUtil.showDialog(this, 0, dialogMsg, 0, new ResetPasswordDialogClickListener(
				this));
	}

	/**
	 * 创建处理网络回调的 Handler
	 */
	private void initHandler() {
		netHandler = new ResetPasswordHandler(this);
	}

	/**
	 * Looks up the two password fields, the submit button and the two clear buttons, and routes
	 * their clicks to onClick. Submit starts with the gray rounded background; the watchers and
	 * touch listeners attached here react to later edits and touches on each field.
	 */
	private void initViews() {
		passwordEdit = (EditText) findViewById(R.id.new_password_first_et);
		confirmPasswordEdit = (EditText) findViewById(R.id.new_password_second_et);
		submitButton = (Button) findViewById(R.id.new_password_submit_btn);
		submitButton.setOnClickListener(this);
		submitButton.setBackgroundResource(R.drawable.round_corner_bg_btn_gray);

		// 增加清理按钮
		clearPasswordButton = (ImageButton) findViewById(R.id.new_password_first_clear_ibtn);
		clearPasswordButton.setOnClickListener(this);
		clearConfirmButton = (ImageButton) findViewById(R.id.new_password_second_clear_ibtn);
		clearConfirmButton.setOnClickListener(this);

		passwordEdit.addTextChangedListener(new ResetPasswordFirstInputWatcher(this));
		confirmPasswordEdit.addTextChangedListener(new ResetPasswordSecondInputWatcher(this));

		passwordEdit.setOnTouchListener(new ResetPasswordFirstFieldTouchListener(this));
		confirmPasswordEdit.setOnTouchListener(new ResetPasswordSecondFieldTouchListener(this));
	}

	/**
	 * Finishes activities of this class through AppManager, then drops the reference.
	 */
	final void removeFromManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ResetPasswordActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onTaskFinished(Object object, int type) {
		// Only type 14 is handled; any other type does nothing here and leaves the progress dialog
		// showing.
		switch (type) {
		case 14:
			ProgressUtil.dismissProgressDialog();
			Map<String, Object> resp = (HashMap<String, Object>) object;
			// A null response only dismisses the progress dialog. Code 1 opens the success screen;
			// codes 2, 6630 and 0 show the password-format message; 6601 shows the wrong-code
			// message; 6400, 6401, 6500 and 6000 show a generic retry message. A code such as 3
			// matches no branch and leaves the screen as it was.
			if (resp != null) {
				if (Integer.parseInt(resp.get("code").toString()) == 1) {
					Intent jumpIntent = new Intent();
					jumpIntent.setClass(this, ResetPasswordSuccessActivity.class);
					startActivity(jumpIntent);
				} else if (Integer.parseInt(resp.get("code").toString()) == 2) {
					showErrorDialog("密码需要为8-16位数字字母数字特殊字符，至少需包含其中两种");
				} else if (Integer.parseInt(resp.get("code").toString()) == 6401) {
					showErrorDialog("好像有什么地方出错了，请稍后再尝试");
				} else if (Integer.parseInt(resp.get("code").toString()) == 6601) {
					showErrorDialog("验证码输入错误，请重新检查后再尝试提交");
				} else if (Integer.parseInt(resp.get("code").toString()) == 6630) {
					showErrorDialog("密码需要为8-16位数字字母数字特殊字符，至少需包含其中两种");
				} else if (Integer.parseInt(resp.get("code").toString()) == 6400) {
					showErrorDialog("好像有什么地方出错了，请稍后再尝试");
				} else if (Integer.parseInt(resp.get("code").toString()) == 6500) {
					showErrorDialog("好像有什么地方出错了，请稍后再尝试");
				} else if (Integer.parseInt(resp.get("code").toString()) == 6000) {
					showErrorDialog("好像有什么地方出错了，请稍后再尝试");
				} else if (Integer.parseInt(resp.get("code").toString()) == 0) {
					showErrorDialog("密码需要为8-16位数字字母数字特殊字符，至少需包含其中两种");
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.c_title_back_textbutton_ll:
			removeFromManager();
			finish();
			break;
		// 提交
		case R.id.new_password_submit_btn:
			// Checks run in order: network, both fields non-empty, at least 8 characters plus
			// Util.isPasswordNo, then equality. Only when all pass are the progress dialog shown
			// and resetPassword called. For example, "abc1234" has 7 characters and gets
			// password_simple_error, while two 8-character entries differing in one character get
			// password_inconformity.
			if (CommonUtil.isNetAvailable(this)) {
				if ((null != passwordEdit) && (null != confirmPasswordEdit)) {
					String passwordStr = passwordEdit.getText().toString();
					String confirmPasswordStr = confirmPasswordEdit.getText().toString();
					if (null != passwordStr && null != confirmPasswordStr && !passwordStr.equals("") && !confirmPasswordStr.equals("")) {
						// 重设密码时密码最小8位
						if (passwordStr.length() >= 8 && Util.isPasswordNo(passwordStr)) {
							if (passwordStr.equals(confirmPasswordStr)) {
								ProgressUtil.showProgressDialog(this, getString(R.string.dialog_login_ing));
								// The password is sent untrimmed, exactly as typed.
								loginApi.resetPassword(accountName, authCode, passwordStr, LoginApi.TYPE_RESET_PASSWORD);
							} else {
								showErrorDialog(getString(R.string.password_inconformity));
							}
						} else {
							showErrorDialog(getString(R.string.password_simple_error));
						}
					} else {
						// 输入为空时不做处理
						if ((( 
								(null != passwordEdit) 
								&& (null != passwordEdit.getText()) 
								&& passwordEdit.getText().toString().trim().equals("")) 
								&& ((null != confirmPasswordEdit) 
								&& (null != confirmPasswordEdit.getText()) 
								&& (confirmPasswordEdit.getText().toString().equals("")))) || 
								
								( (null != passwordEdit) 
								&& (null != passwordEdit.getText()) 
								&& passwordEdit.getText().toString().trim().equals("")) || 
								
								((null == confirmPasswordEdit) 
								|| (null == confirmPasswordEdit.getText()) 
								|| (!confirmPasswordEdit.getText().toString().trim().equals(""))));
					}
				}
			} else {
				showErrorDialog(getString(R.string.string_relogin_help_info_no_net));
			}
			break;
		// 清除密码一
		case R.id.new_password_first_clear_ibtn:
			// Clears only the first field and hides its clear button; the confirm field is left as
			// it is.
			passwordEdit.setText("");
			clearPasswordButton.setVisibility(View.INVISIBLE);
			break;
		// 清除密码二
		case R.id.new_password_second_clear_ibtn:
			confirmPasswordEdit.setText("");
			clearConfirmButton.setVisibility(View.INVISIBLE);
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so it neither closes this screen nor reaches the superclass; every
		// other key returns false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}

		return false;
	}
}
