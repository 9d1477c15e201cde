/*
 * Handles the forgotten-password flow: the user enters a phone number, requests an SMS code, types
 * the code and submits. Sending goes through LoginApi.sendAuthCode, and its result map (task 11)
 * starts a 60-second countdown or shows an error dialog. Submitting goes either to
 * LoginApi.checkAuthCode (result task 20) or to MobSMSHelper, depending on
 * LoginUtils.useZhuYouSmsApi. On success it opens ResetPasswordActivity with the phone number and
 * code. Text watchers on both fields call updateSubmitButton and updateSendCodeButton, and
 * sendFlag blocks repeated send taps while a request is outstanding.
 */
package com.dranomex.gsk.ui.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记登录密码 类名称：ForgetPasswordActivity.java
 * 
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, Listener {

	private AppManager appManager;
	private String title;
	private Button submitButton;
	EditText phoneEdit;
	EditText authCodeEdit;
	ImageButton clearButton;
	TextView sendCodeText;
	String dialogMessage;
	Dialog messageDialog;
	boolean pending;
	private TimerTask countdownTask;
	private Timer countdownTimer;
	boolean sendAllowed;
	private Handler handler;
	MobSMSHelper smsHelper;
	/**
	 * Reset to 60 by both startCountdown and stopCountdown, so each countdown starts from the full
	 * 60 seconds.
	 */
	int countdownSeconds = 60;
	Logger logger = Logger.getLogger(RegisterActivity.class);
	/**
	 * True means a send tap may proceed. A tap sets it to false, and it goes back to true only
	 * through an invalid number on that tap or through updateSendCodeButton seeing a valid number.
	 */
	ToggleFlag sendFlag = new ToggleFlag(true);
	private boolean codeSent = false;
	/**
	 * Receives the messages built by sendHandlerMessage; it is created with the instance, before
	 * onCreate runs.
	 */
	private Handler messageHandler = new ForgetPasswordCountdownHandler(this);
	LoginApi loginApi;

	void sendHandlerMessage(int type, String content) {
		// The message type goes in what and the text in obj, and the message is posted to
		// messageHandler rather than handler.
		Message message = new Message();
		message.what = type;
		message.obj = content;
		messageHandler.sendMessage(message);
	}

	/**
	 * 初始化actionbar
	 *
	 * @param mainActivityUI
	 * @param title
	 */
	private void initTitleBar(Activity mainActivityUI, String title) {
		LinearLayout leftBalayout = (LinearLayout) mainActivityUI.findViewById(R.id.titlebar_left_ll);
		leftBalayout.setOnClickListener(this);
		ImageView leftImv = (ImageView) mainActivityUI.findViewById(R.id.titlebar_left_imv);
		leftImv.setOnClickListener(this);
		// The back arrow is hidden, but the surrounding layout still handles taps on the left
		// title area.
		leftImv.setVisibility(View.GONE);
		leftImv.setBackgroundResource(R.drawable.title_back);
		TextView titleBar = (TextView) mainActivityUI.findViewById(R.id.titlebar_middle_tv);
		titleBar.setText(title);
	}

	final void showDialog(String message) {
		this.dialogMessage = message;
		messageDialog = DialogUtil.showDialog(this, 0, message, 0, new ForgetPasswordDialogClickListener(this));
		// A dismiss listener is attached to every dialog that this method shows.
		messageDialog.setOnDismissListener(new ForgetPasswordDismissListener(this));
	}

	private void initHandler() {
		this.handler = new ForgetPasswordSmsHandler(this, getMainLooper());
	}

	final void goToResetPassword() {
		ProgressUtil.dismissProgressDialog();
		Bundle bundle = new Bundle();
		bundle.putString("accountName", phoneEdit.getText().toString());
		bundle.putString("authCode", authCodeEdit.getText().toString());
		Intent intent = new Intent(this, ResetPasswordActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		startActivity(intent);
		// The manager entry is released, and the SMS event handler unregistered, before finish()
		// so neither outlives this screen.
		releaseAppManager();
		finish();
	}

	/**
	 * 重置发送验证码文字样式
	 */
	final void resetSendCodeStyle() {
		sendCodeText.setTextAppearance(this, R.style.forgetpassword_point);
		codeSent = false;
	}

	/**
	 * 手机号或验证码为空时 提交按钮不可用还原样式
	 */
	final void updateSubmitButton() {
		// Only emptiness is checked here; the phone format is validated when submit is clicked, so
		// a badly formed number can still enable the button.
		if (StringUtil.isEmpty(phoneEdit.getText().toString())
				|| StringUtil.isEmpty(authCodeEdit.getText().toString())) {
			submitButton.setBackgroundResource(R.drawable.regbtn_bg_disable);
			submitButton.setClickable(false);
		} else {
			submitButton.setBackgroundResource(R.drawable.regbtn_bg);
			submitButton.setClickable(true);
		}
	}

	/**
	 * 输入手机号格式错误时 发送验证码不可用还原样式
	 * 
	 */
	final void updateSendCodeButton() {
		// An empty or badly formed number disables sending, restores the label, stops any running
		// countdown and clears sendAllowed. A valid number re-enables sending and reopens
		// sendFlag.
		if (phoneEdit.getText().toString().equals("") || !Util.isMobileNO(phoneEdit.getText().toString())) {
			sendCodeText.setEnabled(false);
			sendCodeText.setText(getString(R.string.register_send_code));
			stopCountdown();
			this.sendAllowed = false;
		} else {
			sendCodeText.setEnabled(true);
			sendFlag.setFlag(true);
		}
		// codeSent is set by startCountdown, so the first phone edit after a send restores the
		// normal style and clears the mark.
		if (codeSent) {
			resetSendCodeStyle();
		}
	}

	/**
	 * 初始化输入框和按钮
	 */
	private void initViews() {
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setBackgroundResource(R.drawable.regbtn_bg_disable);
		submitButton.setOnClickListener(this);
		sendCodeText = (TextView) findViewById(R.id.sendcode_button);
		sendCodeText.setOnClickListener(this);
		clearButton = (ImageButton) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.regi_account);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		// A number passed in the extras is locked in place and its clear button hidden. If the
		// extras lack "phone", the field is set to null text but still locked.
		if (getIntent().getExtras() != null) {
			String phone = getIntent().getExtras().getString("phone");
			phoneEdit.setText(phone);
			phoneEdit.setEnabled(false);
			clearButton.setVisibility(View.GONE);
		} else {
			phoneEdit.setEnabled(true);
		}
		// The watchers are attached after the prefill, so setText above does not trigger them;
		// onCreate calls the update methods itself for that reason.
		phoneEdit.addTextChangedListener(new ForgetPasswordPhoneWatcher(this));

		authCodeEdit = (EditText) findViewById(R.id.regi_authcode_edit);
		authCodeEdit.addTextChangedListener(new ForgetPasswordCodeWatcher(this));
		phoneEdit.setOnTouchListener(new ForgetPasswordClearTouchListener(this));
		authCodeEdit.setOnTouchListener(new ForgetPasswordHideClearTouchListener(this));
	}

	/**
	 * 释放manager
	 *
	 */
	private void releaseAppManager() {
		// The SMS handler is unregistered only inside this check, so a second release call (title
		// bar, then back key) does nothing.
		if (appManager != null) {
			appManager.removeActivity(ForgetPasswordActivity.class);
			appManager = null;
			if (smsHelper != null) {
				smsHelper.unregisterEventHandler();
			}
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onTaskFinished(Object result, int taskId) {
		Map<String, Object> map = null;
		switch (taskId) {
		// Code-check result: 12000 opens ResetPasswordActivity with the entered phone number and
		// code but, unlike goToResetPassword, does not finish this screen. The other listed codes
		// show a dialog, and unlisted codes only dismiss the progress dialog.
		case 20:
			ProgressUtil.dismissProgressDialog();
			map = (HashMap<String, Object>) result;
			if (map != null) {
				// Each branch parses map.get("code") again, so a map without a "code" entry throws
				// a NullPointerException on toString().
				if (Integer.parseInt(map.get("code").toString()) == 12000) {
					Bundle bundle = new Bundle();
					bundle.putString("accountName", phoneEdit.getText().toString());
					bundle.putString("authCode", authCodeEdit.getText().toString());
					Intent intent = new Intent(this, ResetPasswordActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtras(bundle);
					startActivity(intent);
				} else if (Integer.parseInt(map.get("code").toString()) == 12010) {
					showDialog("手机号验证码输入错误，请重新检查后再试");
				} else if (Integer.parseInt(map.get("code").toString()) == 12401) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
				} else if (Integer.parseInt(map.get("code").toString()) == 12611) {
					showDialog("验证码输入错误，请重新检查后再尝试提交");
				} else if (Integer.parseInt(map.get("code").toString()) == 12630) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
				} else if (Integer.parseInt(map.get("code").toString()) == 12700) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
				} else if (Integer.parseInt(map.get("code").toString()) == 12800) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
				} else if (Integer.parseInt(map.get("code").toString()) == 12020) {
					showDialog("手机号验证码输入错误，请重新检查后再试");
				}
			}
			break;
		// Code-send result: 2200 starts the countdown and shows a toast. Each listed error code
		// shows a dialog and clears sendAllowed, and an unlisted code changes nothing beyond
		// dismissing the progress dialog.
		case 11:
			ProgressUtil.dismissProgressDialog();
			map = (HashMap<String, Object>) result;
			if (map != null) {
				// 2200 验证码已成功发送
				if (Integer.parseInt(map.get("code").toString()) == 2200) {
					startCountdown();
					Toast.makeText(this, "验证码已成功发送", Toast.LENGTH_SHORT).show();
					// 2401 好象有什么地方出错了，请稍后再尝试注册
				} else if (Integer.parseInt(map.get("code").toString()) == 2401) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
					this.sendAllowed = false;
					// 2403 验证码已经发送
				} else if (Integer.parseInt(map.get("code").toString()) == 2403) {
					showDialog("验证码已经发送");
					this.sendAllowed = false;
					// 2406 好象有什么地方出错了，请稍后再尝试注册
				} else if (Integer.parseInt(map.get("code").toString()) == 2406) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
					this.sendAllowed = false;
					// 2500 验证码发送失败
				} else if (Integer.parseInt(map.get("code").toString()) == 2500) {
					showDialog("验证码发送失败");
					this.sendAllowed = false;
					// 2600 好象有什么地方出错了，请稍后再尝试注册
				} else if (Integer.parseInt(map.get("code").toString()) == 2600) {
					showDialog("好像有什么地方出错了，请稍后再尝试注册");
					this.sendAllowed = false;
					// 2605 该账号不存在，请重新输入
				} else if (Integer.parseInt(map.get("code").toString()) == 2605) {
					showDialog("该账号不存在，请重新输入");
					this.sendAllowed = false;
				}
			}
			break;
		}
	}

	/**
	 * 倒计时
	 */
	public void startCountdown() {
		// A fresh Timer is created on every start. With a 0 ms delay and a 1000 ms period, the
		// first tick runs immediately.
		countdownTimer = new Timer();
		this.codeSent = true;
		this.countdownSeconds = 60;
		countdownTask = new ForgetPasswordCountdownTask(this);
		countdownTimer.schedule(countdownTask, 0, 1000);
	}

	/**
	 * 停止计时
	 */
	public void stopCountdown() {
		// The timer is cancelled and set to null, so repeated calls, such as from the clear button
		// and then the watcher, do nothing.
		if (countdownTimer != null) {
			this.countdownSeconds = 60;
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	// 隐藏虚拟键盘
	public void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding is only attempted while the input method reports itself active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_left_ll:
			hideKeyboard(v);
			releaseAppManager();
			finish();
			break;
		case R.id.clear_button:
			// Clearing the number also resets the send control and stops the countdown, matching
			// what updateSendCodeButton does for an invalid number.
			phoneEdit.setText("");
			clearButton.setVisibility(View.INVISIBLE);
			sendCodeText.setEnabled(false);
			sendCodeText.setText(getString(R.string.register_send_code));
			stopCountdown();
			this.sendAllowed = false;
			break;
		case R.id.sendcode_button:
			logger.debug("flag_start=%s", sendFlag.getFlag());
			// A second tap while a send request is outstanding is ignored because the first tap
			// cleared the flag.
			if (sendFlag.getFlag()) {
				sendFlag.setFlag(false);
				logger.debug("flag=%s", sendFlag.getFlag());
				// An empty or invalid number silently reopens the flag so the user can fix the
				// number and tap again.
				if (phoneEdit.getText().toString().equals("")
						|| !Util.isMobileNO(phoneEdit.getText().toString())) {
					sendFlag.setFlag(true);
				} else if (CommonUtil.isNetAvailable(this)) {
					if (Util.isMobileNO(phoneEdit.getText().toString())) {
						ProgressUtil.showProgressDialog(this, "");
						// On this path, and on the offline path, sendFlag stays false until a
						// phone edit passes updateSendCodeButton.
						loginApi.sendAuthCode(phoneEdit.getText().toString());
					} else {
						showDialog("手机号输入错误，请重新检查后再试");
					}
				} else {
					showDialog(getString(R.string.neterror));
				}
			}
			logger.debug("flag_start=%s", sendFlag.getFlag());
			break;
		case R.id.btn_submit:
			if (!CommonUtil.isNetAvailable(this)) {
				showDialog(getString(R.string.neterror));
			} else if ((this.phoneEdit != null && this.phoneEdit.getText() != null
					 && this.authCodeEdit != null && this.authCodeEdit.getText() != null
					&& !this.phoneEdit.getText().toString().equals("")
					&& !this.authCodeEdit.getText().toString().equals(""))) {
				if (Util.isMobileNO(phoneEdit.getText().toString())) {
					ProgressUtil.showProgressDialog(this, getString(R.string.loadingContent));
					// Chooses which verifier receives the code. The LoginApi path reports through
					// task 20 in onTaskFinished, and the other path goes through MobSMSHelper.
					if (LoginUtils.useZhuYouSmsApi()) {
						loginApi.checkAuthCode(phoneEdit.getText().toString(), authCodeEdit.getText()
								.toString(), LoginApi.TYPE_SMS);
					} else {
						smsHelper.submitVerificationCode(phoneEdit.getText().toString(), authCodeEdit.getText()
								.toString());
					}
				} else if (!Util.isMobileNO(phoneEdit.getText().toString())) {
					showDialog("手机号输入错误，请重新检查后再试");
				} else if (!Util.isAuthCodeNO(authCodeEdit.getText().toString())) {
					showDialog(getString(R.string.authcodeError));
				}
			} else if ((this.phoneEdit != null
					&& this.phoneEdit.getText() != null && this.phoneEdit
						.getText().toString().trim().equals(""))
					&& (this.authCodeEdit != null
							&& this.authCodeEdit.getText() != null && this.authCodeEdit
								.getText().toString().equals(""))
					|| (this.phoneEdit != null && this.phoneEdit.getText() != null&& this.phoneEdit.getText().toString().trim().equals(""))
					|| (this.authCodeEdit != null && this.authCodeEdit.getText() != null && this.authCodeEdit.getText().toString().trim().equals(""))) {
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forget_password);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			// Registration only happens when the field was null, which is always the case for a
			// new instance.
			appManager.addActivity(this);
		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.login_forget_title);
		}
		initTitleBar(this, title);
		initViews();
		// Called explicitly because the watchers do not fire for the prefilled number, so the
		// buttons must be set to match the initial text here.
		updateSubmitButton();
		updateSendCodeButton();
		// Must run before LoginApi and MobSMSHelper are built, since both are handed this.handler.
		this.initHandler();
		loginApi = new LoginApi(this.handler);
		smsHelper = new MobSMSHelper(this, handler);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases the manager like the title bar does, but it does not hide the keyboard
		// first.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAppManager();
			finish();
			return true;
		}
		return false;
	}
}
