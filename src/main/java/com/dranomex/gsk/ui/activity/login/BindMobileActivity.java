/*
 * Screen that binds a phone number by SMS code. Edits to the phone field drive the get-code button
 * through updateGetCodeButton, and both fields drive the submit button through updateSubmitButton.
 * A get-code tap asks LoginApi to query the number, and LoginApi and smsHelper both report through
 * callbackHandler. onCodeSent starts a 60 second countdown on a Timer that runs BindCountdownTask
 * every second. Submit verifies the code either through LoginApi or through smsHelper, as
 * LoginUtils chooses. The back key and the title bar close the page only when it was opened from
 * the info page or with source 1 or 2.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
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
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.model.db.DBHelper;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

public class BindMobileActivity extends BaseActivity implements
        View.OnClickListener, View.OnLongClickListener {
	public static final String EXTRA_FROM_MY_INFO_PAGE = "isFromMyInfoPage";
	public static final String EXTRA_FROM_WHICH_ACTIVITY = "fromWhichActivity";
	public static final int SOURCE_LOGIN = 1;
	public static final int SOURCE_REGISTER = 2;
	/**
	 * Set by onCodeSent and cleared when the phone field is cleared or becomes invalid; while
	 * true, a get-code tap sends no new query.
	 */
	boolean codeSent;
	private DBHelper dbHelper;
	private IMDbHelper imDbHelper;
	private String savedText;
	LoginApi loginApi;
	private Handler callbackHandler;
	MobSMSHelper smsHelper;
	private AppManager appManager;
	private String pageTitle;
	private Button submitButton;
	EditText phoneEdit;
	EditText codeEdit;
	ImageButton clearPhoneButton;
	TextView getCodeButton;
	String errorMessage;
	Dialog errorDialog;
	boolean unusedFlag;
	/**
	 * Reset to 60 on every start and every stop of the countdown.
	 */
	int countdownSeconds = 60;
	private TimerTask countdownTask;
	private Timer countdownTimer;
	private TextView hintView;
	Logger logger = Logger.getLogger(BindMobileActivity.class);
	/**
	 * True from startCountdown until resetCodeButtonStyle clears it.
	 */
	private boolean countingDown = false;
	boolean fromMyInfoPage = false;
	/**
	 * Guards get-code against repeated taps. A tap lowers it, and it is raised again when the
	 * number is invalid, when updateGetCodeButton sees a valid number, or in onCodeSent.
	 */
	ToggleFlag clickFlag = new ToggleFlag(true);
	/**
	 * Read from the fromWhichActivity extra and 0 when that extra is absent; values 1 and 2 show
	 * the back button and let the back key close the page.
	 */
	public int sourceType = 0;
	/**
	 * Created during construction on the main thread, so it runs on the main looper before
	 * onCreate is even called.
	 */
	private Handler messageHandler = new BindMobileCountdownHandler(this);

	/**
	 * Wraps what and text in a Message and posts it to messageHandler, so callers on other threads
	 * can reach the main thread.
	 */
	void sendHandlerMessage(int what, String text) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = text;
		this.messageHandler.sendMessage(msg);
	}

	/**
	 * The back button and title bar click are enabled for the info page or sources 1 and 2, and
	 * hidden and unclickable otherwise. The right button always ends up hidden, even though it
	 * gets a listener and a background.
	 */
	private void setupTitleBar(Activity activity, String title) {
		LinearLayout titleBar = (LinearLayout) activity
				.findViewById(R.id.titleBar);
		ImageView backBtn = (ImageView) activity.findViewById(R.id.leftBtn);
		if (this.fromMyInfoPage) {
			backBtn.setVisibility(View.VISIBLE);
			titleBar.setOnClickListener(this);
		} else if ((this.sourceType == 1) || (this.sourceType == 2)) {
			backBtn.setVisibility(View.VISIBLE);
			titleBar.setOnClickListener(this);
		} else {
			backBtn.setVisibility(View.GONE);
			titleBar.setOnClickListener(null);
		}
		ImageView rightBtn = (ImageView) activity.findViewById(R.id.rightBtn);
		rightBtn.setOnClickListener(this);
		rightBtn.setVisibility(View.GONE);
		rightBtn.setBackgroundResource(com.dranomex.gsk.R.drawable.title_bar_logout_btn_selector);
		TextView titleView = (TextView) activity.findViewById(R.id.titleText);
		titleView.setText(title);
	}

	/**
	 * Keeps the message in errorMessage and the dialog in errorDialog, where the dialog's click
	 * and dismiss listeners can reach them.
	 */
	final void showErrorDialog(String message) {
		this.errorMessage = message;
		this.errorDialog = DialogUtil.showDialog(this, 0, message, 0,
				new BindMobileDialogClickListener(this));
		this.errorDialog
				.setOnDismissListener(new BindMobileDismissListener(this));
	}

	/**
	 * Static bridge to sendHandlerMessage for callers that hold the activity.
	 */
	static void access$2100(BindMobileActivity activity, int what, String text) {
		activity.sendHandlerMessage(what, text);
	}

	/**
	 * Bound explicitly to the main looper. It must exist before LoginApi and smsHelper are built
	 * in onCreate, since both receive it.
	 */
	private void initHandler() {
		this.callbackHandler = new BindMobileHandler(this, getMainLooper());
	}

	/**
	 * Success path for sending a code: closes the progress dialog, marks the code as sent, starts
	 * the countdown, shows a toast and lets get-code be tapped again.
	 */
	final void onCodeSent() {
		ProgressUtil.dismissProgressDialog();
		this.codeSent = true;
		startCountdown();
		ToastUtil.showToast(this, com.dranomex.gsk.R.string.code_sent);
		clickFlag.setFlag(true);
	}

	/**
	 * Looks up user info for the typed number under SysConstant.currentUid, through the loginApi
	 * that was built with callbackHandler.
	 */
	final void verifyPhone() {
		String mobile = this.phoneEdit.getText().toString();
		this.loginApi.fetchUserInfo(mobile, SysConstant.currentUid);
	}

	@SuppressLint("NewApi")
	private void initViews() {
		this.hintView = ((TextView) findViewById(R.id.bindMobileHint));
		this.hintView.setText(getString(com.dranomex.gsk.R.string.bindMobileHint));
		// The login link is added only for plain entry, not from the info page or sources 1 and 2.
		// LinkMovementMethod makes the span clickable, and the long-click listener swallows long
		// presses on the hint.
		if ((!this.fromMyInfoPage) && (this.sourceType != 1)
				&& (this.sourceType != 2)) {
			String text = getString(com.dranomex.gsk.R.string.alreadyHasAccount);
			SpannableString spannableString = new SpannableString(text);
			spannableString.setSpan(new BackgroundColorSpan(Color
					.parseColor("#ffffff")), 0, text.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new LoginLinkSpan(this), 0, text.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			this.hintView.append(",");
			this.hintView.append(spannableString);
			this.hintView.setMovementMethod(LinkMovementMethod.getInstance());
			this.hintView.setOnLongClickListener(this);
		}
		this.submitButton = ((Button) findViewById(R.id.submitButton));
		this.submitButton.setOnClickListener(this);
		this.submitButton.setBackgroundResource(com.dranomex.gsk.R.drawable.btn_red_disable);
		this.clearPhoneButton = ((ImageButton) findViewById(R.id.clearPhoneNumBtn));
		this.clearPhoneButton.setOnClickListener(this);
		this.getCodeButton = ((TextView) findViewById(R.id.getCodeBtn));
		this.getCodeButton.setOnClickListener(this);
		this.phoneEdit = ((EditText) findViewById(R.id.phoneEditText));
		// Input type 3 is the phone class, which brings up a numeric phone keyboard.
		this.phoneEdit.setInputType(3);
		this.phoneEdit.addTextChangedListener(new MobileTextWatcher(this));
		this.codeEdit = ((EditText) findViewById(R.id.codeEditText));
		this.codeEdit.addTextChangedListener(new CodeTextWatcher(this));
		this.phoneEdit.setOnTouchListener(new InputTouchListener(this));
		this.codeEdit.setOnTouchListener(new BindMobileTouchListener(this));
		// Both fields start unfocused and unable to take focus by touch, so no keyboard opens at
		// launch.
		this.codeEdit.setFocusableInTouchMode(false);
		this.codeEdit.clearFocus();
		this.phoneEdit.setFocusableInTouchMode(false);
		this.phoneEdit.clearFocus();
	}

	/**
	 * Submit is enabled and clickable only when both fields are non-empty; for example, a filled
	 * phone field with an empty code leaves it disabled.
	 */
	final void updateSubmitButton() {
		if ((!StringUtil.isEmpty(this.phoneEdit.getText().toString()))
				&& (!StringUtil.isEmpty(this.codeEdit.getText().toString()))) {
			this.submitButton
					.setBackgroundResource(com.dranomex.gsk.R.drawable.btn_red_anim_selector);
			this.submitButton.setClickable(true);
		} else {
			this.submitButton
					.setBackgroundResource(com.dranomex.gsk.R.drawable.btn_red_disable);
			this.submitButton.setClickable(false);
		}
	}

	final void resetCodeButtonStyle() {
		this.getCodeButton.setTextAppearance(this, com.dranomex.gsk.R.style.tv_btn_txt_default);
		this.countingDown = false;
	}

	/**
	 * An empty or invalid number disables get-code, restores its label, stops the timer and clears
	 * codeSent. A valid number enables the button and raises clickFlag. Whenever a countdown is
	 * marked running, its button style is reset at the end.
	 */
	final void updateGetCodeButton() {
		if ((this.phoneEdit.getText().toString().equals(""))
				|| (!Util.isMobileNO(this.phoneEdit.getText().toString()))) {
			this.getCodeButton.setEnabled(false);
			this.getCodeButton.setText(getString(com.dranomex.gsk.R.string.send_code));
			stopCountdown();
			this.codeSent = false;
		} else {
			this.getCodeButton.setEnabled(true);
			clickFlag.setFlag(true);
		}
		if (this.countingDown) {
			resetCodeButtonStyle();
		}
	}

	/**
	 * The body runs only once, because appManager is nulled after finishing this class's
	 * activities. The SMS event handler is unregistered only on that first call.
	 */
	final void releaseAppManager() {
		if (this.appManager != null) {
			this.appManager.finishActivityOfClass(BindMobileActivity.class);
			this.appManager = null;
			if (this.smsHelper != null) {
				this.smsHelper.unregisterEventHandler();
			}
		}
	}

	/**
	 * Resets the counter to 60 and runs BindCountdownTask at once, then every 1000 ms on the
	 * timer's own thread.
	 */
	public void startCountdown() {
		this.countdownTimer = new Timer();
		this.countingDown = true;
		this.countdownSeconds = 60;
		this.countdownTask = new BindCountdownTask(this);
		this.countdownTimer.schedule(this.countdownTask, 0L, 1000L);
	}

	/**
	 * Cancels and drops the timer and resets the counter to 60; it does nothing when no timer
	 * exists.
	 */
	public void stopCountdown() {
		if (this.countdownTimer != null) {
			this.countdownSeconds = 60;
			this.countdownTimer.cancel();
			this.countdownTimer = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titleBar:
			releaseAppManager();
			finish();
			break;
		case R.id.clearPhoneNumBtn:
			this.phoneEdit.setText("");
			this.clearPhoneButton.setVisibility(View.INVISIBLE);
			this.getCodeButton.setText(getString(com.dranomex.gsk.R.string.send_code));
			this.codeSent = false;
			break;
		case R.id.getCodeBtn:
			this.logger.debug("flag_start=%s", clickFlag.getFlag());
			// Taps are ignored while clickFlag is down. An invalid number raises the flag at once;
			// with network and a valid number, the query is sent only when no code is pending. In
			// every other case the flag stays down until onCodeSent or updateGetCodeButton raises
			// it.
			if ((clickFlag.getFlag()) == true) {
				clickFlag.setFlag(false);
				if ((this.phoneEdit.getText().toString().equals(""))
						|| (!Util.isMobileNO(this.phoneEdit.getText()
								.toString()))) {
					clickFlag.setFlag(true);
				} else if (CommonUtil.isNetAvailable(this)) {
					if (!Util.isMobileNO(this.phoneEdit.getText().toString())) {
						showErrorDialog("手机号输入错误，请重新检查后再试");
					} else if (!this.codeSent) {
						ProgressUtil.showProgressDialog(this, "");
						this.loginApi.queryByUrl(this.phoneEdit.getText()
								.toString());
					}
				} else {
					showErrorDialog(getString(com.dranomex.gsk.R.string.common_null_net));
				}
			}
			this.logger.debug("flag_start=%s", clickFlag.getFlag());
			break;
		case R.id.submitButton:
			// Submit checks the network, then that both fields are non-empty, then the number
			// format, and only then shows progress. LoginUtils picks between LoginApi verification
			// with TYPE_VERIFY and smsHelper.
			if (CommonUtil.isNetAvailable(this)) {
				if ((this.phoneEdit != null)
						&& (this.phoneEdit.getText() != null)
						&& (this.codeEdit != null)
						&& (this.codeEdit.getText() != null)
						&& (!this.phoneEdit.getText().toString().equals(""))
						&& (!this.codeEdit.getText().toString().equals(""))) {
					if (Util.isMobileNO(this.phoneEdit.getText().toString())) {
						ProgressUtil.showProgressDialog(this,
								getString(com.dranomex.gsk.R.string.checkingData));
						if (LoginUtils.useZhuYouSmsApi()) {
							this.loginApi.verifySmsCode(this.phoneEdit
									.getText().toString(), this.codeEdit
									.getText().toString(),
									LoginApi.TYPE_VERIFY);
						} else {
							this.smsHelper.submitVerificationCode(
									this.phoneEdit.getText().toString(),
									this.codeEdit.getText().toString());
						}
					} else {
						showErrorDialog("手机号输入错误，请重新检查后再试");
					}
				} else if (((this.phoneEdit != null)
						&& (this.phoneEdit.getText() != null) && (this.phoneEdit
						.getText().toString().trim().equals("")))
						&& ((this.codeEdit != null)
								&& (this.codeEdit.getText() != null) && (this.codeEdit
								.getText().toString().trim().equals("")))) {
				} else {
					if ((this.phoneEdit != null)
							&& (this.phoneEdit.getText() != null)) {
						if (this.phoneEdit.getText().toString().trim()
								.equals("")) {
						}
					} else if ((this.codeEdit != null)
							&& (this.codeEdit.getText() != null)
							&& (!this.codeEdit.getText().toString().trim()
									.equals("")))
						;
				}
			} else {
				showErrorDialog(getString(com.dranomex.gsk.R.string.common_null_net));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature 1 is the no-title window feature, which must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.bind_mobile_activity);
		// Registers with AppManager so that releaseAppManager can later finish every activity of
		// this class.
		if (this.appManager == null) {
			this.appManager = AppManager.getAppManager();
			this.appManager.addActivity(this);
		}
		if ((this.pageTitle == null) || (this.pageTitle.equalsIgnoreCase(""))) {
			this.pageTitle = getString(com.dranomex.gsk.R.string.bindMobileTitle);
		}
		// Missing extras leave fromMyInfoPage false and sourceType 0, which hides the back button.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.fromMyInfoPage = extras.getBoolean("isFromMyInfoPage");
			this.sourceType = extras.getInt("fromWhichActivity", 0);
		}
		if (this.dbHelper == null) {
			this.dbHelper = DBHelper.getInstance(this);
		}
		if (this.imDbHelper == null) {
			this.imDbHelper = IMDbHelper.instance(this);
		}
		// The order matters: the views must exist before the button updates, and callbackHandler
		// must exist before LoginApi and smsHelper are built.
		setupTitleBar(this, this.pageTitle);
		initViews();
		updateSubmitButton();
		updateGetCodeButton();
		initHandler();
		this.loginApi = new LoginApi(this.callbackHandler);
		this.smsHelper = new MobSMSHelper(this, this.callbackHandler);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Key code 4 is back, and it is always consumed, but the page closes only from the info
		// page or sources 1 and 2. Other keys return false without calling super.
		if (keyCode == 4) {
			if (this.fromMyInfoPage) {
				releaseAppManager();
				finish();
			} else if ((this.sourceType == 1)
					|| (this.sourceType == 2)) {
				releaseAppManager();
				finish();
			}
		} else {
			handled = false;
		}
		return handled;
	}

	/**
	 * Returns true so that long presses on the hint are consumed.
	 */
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
