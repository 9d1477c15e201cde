/*
 * Drives one phone-number form used for registration, password reset and binding: phone, SMS
 * verification code, and a password entered twice. onCreate reads the mode extras, sets up the
 * title bar and views, and computes the initial button states. It then creates a main-looper
 * MessageHandler and gives it to MobSMSHelper and LoginApi, which deliver their results to it.
 * Input watchers and touch listeners get this activity so they can reach its package-visible
 * fields and update methods. Sending a code is gated by sendFlag, a resend countdown runs on a
 * Timer with a separate RegisterCountdownHandler, and an SMS broadcast receiver lives from the
 * first onStart until onDestroy.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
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

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.app.SMSBroadcastReceiver;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.myself.MyselfWebViewUtil;
import com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.ui.utils.Util;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivityNew extends BaseActivity implements
		View.OnClickListener, View.OnLongClickListener {
	/**
	 * This extra is compared with the LoginApi TYPE_ constants, while EXTRA_BIND_WHICH_FUNCTION is
	 * compared with the FUNCTION_ constants below.
	 */
	public static final String EXTRA_WHICH_FUNCTION = "which_function";
	public static final String EXTRA_BIND_WHICH_FUNCTION = "bind_which_function";
	public static final int FUNCTION_REGISTER = 0;
	public static final int FUNCTION_BIND_PHONE = 1;
	public static final int FUNCTION_RESET_PASSWORD = 2;
	public static final int FUNCTION_LOGIN = 3;
	ImageButton clearCodeButton;
	LoginApi loginApi;

	private MobSMSHelper smsHelper;
	private Handler smsHandler;
	AppManager appManager;
	Logger logger = Logger.getLogger(RegisterActivityNew.class);
	/**
	 * Countdown value in seconds; startCountdown and stopCountdown both set it back to 60.
	 */
	int countdown = 60;
	/**
	 * Set true by startCountdown and false only by resetSendCodeButton.
	 */
	private boolean counting = false;
	// 界面
	EditText phoneEdit;
	EditText codeEdit;
	ImageButton clearPhoneButton;
	TextView sendCodeButton;
	EditText passwordEdit;
	ImageButton clearPasswordButton;
	EditText confirmPasswordEdit;
	ImageButton clearConfirmButton;
	private Timer countdownTimer;
	private TimerTask countdownTask;
	/**
	 * Both SMS actions are registered in onStart.
	 */
	private static final String ACTION_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
	private static final String ACTION_DATA_SMS_RECEIVED = "android.intent.action.DATA_SMS_RECEIVED";
	private SMSBroadcastReceiver smsReceiver;

	private Button submitButton;
	private TextView agreementText;

	/**
	 * True means a code request may start. A tap on the code button sets it false before
	 * validating, and each failure path sets it back to true. On success it stays false until
	 * updateSendCodeButton sees a valid phone number or resetSendFlag runs.
	 */
	ToggleFlag sendFlag = new ToggleFlag(true);
	/**
	 * Cleared whenever the phone field is cleared or fails validation.
	 */
	boolean codeRequested;
	int function = FUNCTION_REGISTER;
	int bindFunction = FUNCTION_REGISTER;
	// 从Intent传入的手机号
	private String phone = "";

	/**
	 * Receives the messages posted by sendMessageToHandler; it is separate from smsHandler, which
	 * gets the LoginApi and MobSMSHelper results.
	 */
	private Handler handler = new RegisterCountdownHandler(this);
	private Context context;

	private String titleText;
	/**
	 * Set true once a register or reset request is sent, which blocks any further submit in this
	 * instance; nothing in this class sets it back to false.
	 */
	boolean submitting = false;

	/**
	 * The plain agreement text is always set. With hasLink, a comma and a white-backed clickable
	 * link are appended, and long presses on the text are consumed by onLongClick returning true.
	 */
	private void setAgreementText(boolean hasLink) {
		agreementText.setText(getString(R.string.other_function_agreement));

		if (hasLink) {
			String link = getString(R.string.other_function_agreement_link);
			SpannableString spannableString = new SpannableString(link);
			BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(
					Color.parseColor("#ffffff"));
			spannableString.setSpan(backgroundColorSpan, 0, link.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new AgreementClickSpan(this), 0,
					link.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
			agreementText.append(",");
			agreementText.append(spannableString);
			// LinkMovementMethod passes taps in the TextView to the click spans inside its text;
			// without it the link does not respond.
			agreementText.setMovementMethod(LinkMovementMethod.getInstance());
			agreementText.setOnLongClickListener(this);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs on every return to the foreground, so this guard keeps the receiver
		// registered only once per instance.
		if (smsReceiver != null) {
			return;
		}

		smsReceiver = new SMSBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_DATA_SMS_RECEIVED);
		filter.addAction(ACTION_SMS_RECEIVED);
		// Integer.MAX_VALUE asks for the highest priority when the SMS broadcast is ordered.
		filter.setPriority(Integer.MAX_VALUE);
		this.registerReceiver(smsReceiver, filter);

		smsReceiver.setVerifyCodeListener(new SmsReceiverListener(this));
	}

	private void setupTitleBar(Activity activity, String titleText) {
		LinearLayout leftView = (LinearLayout) activity
				.findViewById(R.id.title_bar_left_view_wrapper);
		// In login-bind mode the back control is hidden; this matches onKeyDown, which also won't
		// close the screen in that mode.
		if (bindFunction == FUNCTION_LOGIN) {
			leftView.setVisibility(View.GONE);
		} else {
			leftView.setVisibility(View.VISIBLE);
			leftView.setOnClickListener(this);
		}

		ImageView leftImage = (ImageView) activity
				.findViewById(R.id.title_bar_left_view_image);
		leftImage.setOnClickListener(this);
		// The image is hidden, so back taps are handled by the wrapper layout.
		leftImage.setVisibility(View.GONE);
		leftImage.setBackgroundResource(R.drawable.ic_login_back);
		TextView title = (TextView) activity
				.findViewById(R.id.barTitle_textView);
		title.setText(titleText);
	}

	private void readIntentExtras() {
		if (getIntent().getExtras() != null) {
			function = getIntent().getExtras().getInt(EXTRA_WHICH_FUNCTION,
					FUNCTION_REGISTER);
			bindFunction = getIntent().getExtras().getInt(
					EXTRA_BIND_WHICH_FUNCTION, FUNCTION_REGISTER);
			// In password-reset mode the phone number to prefill and the reset title both come
			// from here; otherwise titleText stays null and onCreate falls back to the register
			// title.
			if (function == LoginApi.TYPE_RESET_PASSWORD) {
				phone = getIntent().getExtras().getString("phone");
			}
			if (function == LoginApi.TYPE_RESET_PASSWORD) {
				titleText = this.getString(R.string.rebin_phone_title);
			}
		}
	}

	private void initHandler() {
		// MessageHandler is given the main looper and this activity; onCreate must call this
		// before creating smsHelper and loginApi, which take the handler.
		smsHandler = new MessageHandler(this, this.getMainLooper());
	}

	final void goToMain() {
		// The score activity opens only when switchMap has a "showActivity" entry whose
		// getSwitchDate() is 1. In every other case MainTabActivity opens on a cleared top, and
		// this screen finishes either way.
		if (GSKData.getInstance().switchMap.get("showActivity") != null) {
			if (GSKData.getInstance().switchMap.get("showActivity").getSwitchDate() == 1) {
				MyScoreActivity.startMyScoreActivity(this,
						MyselfWebViewUtil.getActiveUrl(),
						GlobalConfiguration.getInstance().getActiveParam(), 1);
			} else {
				Intent intent = new Intent(this, MainTabActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		} else {
			Intent intent = new Intent(this, MainTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}

		finish();
	}

	final void goToShowInformation() {
		Intent i = new Intent(RegisterActivityNew.this,
				ShowInformationActivityNew.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		finish();
	}

	@SuppressLint("NewApi")
	private void initViews() {
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
		submitButton.setBackgroundResource(R.drawable.ic_loginout_btn_invalid);
		clearPhoneButton = (ImageButton) findViewById(R.id.phone_del_img);
		clearPhoneButton.setOnClickListener(this);
		sendCodeButton = (TextView) findViewById(R.id.code_btn);
		sendCodeButton.setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.phone_et);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

		phoneEdit.addTextChangedListener(new RegisterInputWatcher(this, RegisterInputWatcher.PHONE));
		codeEdit = (EditText) findViewById(R.id.code_et);
		clearCodeButton = (ImageButton) findViewById(R.id.code_del_img);
		clearCodeButton.setOnClickListener(this);
		codeEdit.addTextChangedListener(new RegisterInputWatcher(this, RegisterInputWatcher.CODE));
		phoneEdit.setOnTouchListener(new RegisterInputTouchListener(this, RegisterInputWatcher.PHONE));
		codeEdit.setOnTouchListener(new CodeTouchListener(this));
		passwordEdit = (EditText) findViewById(R.id.password_et);
		clearPasswordButton = (ImageButton) findViewById(R.id.password_del_img);
		clearPasswordButton.setOnClickListener(this);
		passwordEdit.addTextChangedListener(new RegisterInputWatcher(this, RegisterInputWatcher.PASSWORD));
		passwordEdit.setOnTouchListener(new RegisterInputTouchListener(this, RegisterInputWatcher.PASSWORD));
		confirmPasswordEdit = (EditText) findViewById(R.id.repeat_password_et);
		clearConfirmButton = (ImageButton) findViewById(R.id.repeat_password_del_img);
		clearConfirmButton.setOnClickListener(this);
		confirmPasswordEdit.addTextChangedListener(new ConfirmTextWatcher(this));
		confirmPasswordEdit.setOnTouchListener(new ConfirmTouchListener(this));
		agreementText = (TextView) findViewById(R.id.agreement_text);
		// Register mode gets the register agreement with a link. Bind mode gets the other
		// agreement, with a link only when bindFunction is FUNCTION_LOGIN. Reset mode prefills the
		// phone number and locks the field if one was passed.
		if (function == LoginApi.TYPE_REGISTER) {
			setupAgreementLink();
		} else if (function == LoginApi.TYPE_BIND) {
			if (bindFunction == FUNCTION_RESET_PASSWORD
					|| bindFunction == FUNCTION_BIND_PHONE
					|| bindFunction == FUNCTION_REGISTER) {
				setAgreementText(false);
			}

			if (bindFunction == FUNCTION_LOGIN) {
				setAgreementText(true);
			}
		} else if (function == LoginApi.TYPE_RESET_PASSWORD) {
			if (!StringUtil.isEmpty(phone)) {
				phoneEdit.setText(phone);
				phoneEdit.setEnabled(false);
				// The field is locked, so its clear button is hidden too.
				clearPhoneButton.setVisibility(View.INVISIBLE);
			} else {
				phoneEdit.setEnabled(true);
			}
		}
	}

	private void setupAgreementLink() {
		agreementText.setText(getString(R.string.register_function_agreement));
		String link = getString(R.string.function_agreement);
		SpannableString spannableString = new SpannableString(link);
		BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(
				Color.parseColor("#ffffff"));
		spannableString.setSpan(backgroundColorSpan, 0, link.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AgreementClickSpan(this), 0, link.length(),
				SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
		agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		agreementText.append(spannableString);
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}

	/**
	 * The submit button becomes active only when all four fields are non-empty, and the change is
	 * made through setClickable and the background, not setEnabled. Example: phone, code and
	 * password filled but confirm empty leaves it grey and unclickable.
	 */
	final void updateSubmitButton() {
		if (!StringUtil.isEmpty(phoneEdit.getText().toString())
				&& !StringUtil.isEmpty(codeEdit.getText().toString())
				&& !StringUtil.isEmpty(passwordEdit.getText().toString())
				&& !StringUtil.isEmpty(confirmPasswordEdit.getText().toString())) {
			submitButton.setBackgroundResource(R.drawable.ic_loginout_btn_red);
			submitButton.setClickable(true);
		} else {
			submitButton.setBackgroundResource(R.drawable.ic_loginout_btn_invalid);
			submitButton.setClickable(false);
		}
	}

	final void resetSendCodeButton() {
		sendCodeButton.setTextAppearance(this, R.style.login_sendCode_btn_text);
		counting = false;
	}

	/**
	 * If the phone number is empty or fails isMobileNO, the countdown stops, codeRequested is
	 * cleared and the label goes back to "send code". The button is then enabled only when the
	 * trimmed text has 11 characters; for example, "138" disables it. A valid number enables the
	 * button and re-arms sendFlag. In both cases a running countdown flag is then reset along with
	 * the text style.
	 */
	final void updateSendCodeButton() {
		if (phoneEdit.getText().toString().equals("")
				|| !Util.isMobileNO(phoneEdit.getText().toString())) {
			if (phoneEdit.getText().toString().trim().length() == 11) {
				sendCodeButton.setEnabled(true);
				sendCodeButton.setText(getString(R.string.send_code));
				stopCountdown();
				codeRequested = false;
			} else {
				sendCodeButton.setEnabled(false);
				sendCodeButton.setText(getString(R.string.send_code));
				stopCountdown();
				codeRequested = false;
			}

		} else {
			sendCodeButton.setEnabled(true);
			sendFlag.setFlag(true);
		}

		if (counting) {
			resetSendCodeButton();
		}
	}

	/**
	 * Runs its body only once per instance, because appManager is set to null. The SMS helper's
	 * event handler is unregistered only on that first call.
	 */
	final void releaseAppManager() {
		if (appManager != null) {
			appManager.removeActivity(RegisterActivityNew.class);
			appManager = null;
			if (smsHelper != null) {
				smsHelper.unregisterEventHandler();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Clearing the phone number also disables sending and cancels any countdown, so a new
		// number needs a fresh request.
		case R.id.phone_del_img:
			phoneEdit.setText("");
			clearPhoneButton.setVisibility(View.INVISIBLE);
			sendCodeButton.setEnabled(false);
			sendCodeButton.setText(getString(R.string.send_code));
			stopCountdown();
			codeRequested = false;
			break;
		case R.id.title_bar_left_view_wrapper:
			hideKeyboard(v);
			releaseAppManager();
			finish();
			break;
		case R.id.code_btn:
			logger.debug("flag_start=%s", sendFlag.getFlag());
			// The flag is cleared before validation, so repeated taps while a request is in flight
			// do nothing.
			if (sendFlag.getFlag()) {
				sendFlag.setFlag(false);
				// 请求发送短信验证码
				if (phoneEdit.getText().toString().equals("")
						|| !Util.isMobileNO(phoneEdit.getText().toString())) {
					// An empty or invalid number shows a toast and re-arms the flag so the user
					// can try again.
					ToastUtil.showCustomToast(this, getString(R.string.phone_error),
							2, 1);
					sendFlag.setFlag(true);
				} else if (CommonUtil.isNetAvailable(this)) {
					if (Util.isMobileNO(phoneEdit.getText().toString())) {
						String phone = phoneEdit.getText().toString();
						ProgressUtil.showProgressDialog(this, "");
						// The result arrives through smsHandler. sendFlag stays false here, so
						// further taps are ignored until it is reset.
						loginApi.requestVerifyCode(phone);

					} else {
						resetSendFlag();
						ToastUtil.showCustomToast(this,
								getString(R.string.phone_error), 2, 1);
					}
				} else {
					resetSendFlag();
					ToastUtil.showCustomToast(this,
							getString(R.string.net_error), 2, 1);
				}
			}
			logger.debug("flag_end=%s", sendFlag.getFlag());
			break;
		case R.id.submit_btn:
			// Checks run in this order: network, a non-blank phone and code (failing silently),
			// phone format, a password of at least 8 characters that passes isPasswordNo, then an
			// exact match. Example: "abc12345" and "abc12346" pass the length check but fail the
			// match and show password_err.
			if (CommonUtil.isNetAvailable(this)) {
				if (phoneEdit == null || codeEdit == null
						|| passwordEdit == null || confirmPasswordEdit == null) {
					break;
				}
				String phone = phoneEdit.getText().toString();
				String code = codeEdit.getText().toString();
				String password = passwordEdit.getText().toString();
				String confirmPassword = confirmPasswordEdit.getText()
						.toString();
				if (phone == null || code == null
						|| phone.trim().equals("")
						|| code.trim().equals("")) {
					break;
				}

				if (!Util.isMobileNO(phone)) {
					resetSendFlag();
					ToastUtil.showCustomToast(this, getString(R.string.phone_error),
							2, 1);
					break;
				}

				if (password == null || confirmPassword == null) {
					break;
				}

				if (password.length() < 8 || confirmPassword.length() < 8
						|| !Util.isPasswordNo(password)) {
					ToastUtil.showCustomToast(this,
							getString(R.string.password_less_than_eight), 2, 1);
					break;
				}

				if (!password.equals(confirmPassword)) {
					ToastUtil.showCustomToast(this,
							getString(R.string.password_err), 2, 1);
					break;
				}
				// The progress dialog is shown before the submitting check, so it also appears
				// when no new request is sent.
				ProgressUtil.showProgressDialog(this, "");
				if (!submitting) {
					// Only register and reset-password modes send a request; other modes, such as
					// TYPE_BIND, send nothing from here.
					if (function == LoginApi.TYPE_REGISTER) {
						loginApi.register(phone, code, password, LoginApi.TYPE_REGISTER);
						submitting = true;
					} else if (function == LoginApi.TYPE_RESET_PASSWORD) {
						loginApi.resetPassword(phone, code, password, LoginApi.TYPE_RESET_PASSWORD);
						submitting = true;
					}
				}
			} else {
				resetSendFlag();
				ToastUtil.showCustomToast(this, getString(R.string.net_error), 2, 1);
			}

			break;
		case R.id.password_del_img:
			passwordEdit.setText("");
			clearPasswordButton.setVisibility(View.INVISIBLE);
			break;
		case R.id.code_del_img:
			codeEdit.setText("");
			clearCodeButton.setVisibility(View.INVISIBLE);
			break;
		case R.id.repeat_password_del_img:
			confirmPasswordEdit.setText("");
			clearConfirmButton.setVisibility(View.INVISIBLE);
			break;
		}

	}

	void sendMessageToHandler(int what, String obj) {
		// Each call builds a new Message for the countdown handler, with a string payload.
		Message msg = new Message();
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	final void resetSendFlag() {
		sendFlag.setFlag(true);
	}

	public void startCountdown() {
		countdown = 60;
		// Each call makes a new Timer. The task runs at once and then every 1000 ms on the Timer's
		// own background thread, not on the UI thread.
		countdownTimer = new Timer();
		counting = true;
		countdownTask = new RegisterCountdownTask(this);
		countdownTimer.schedule(countdownTask, 0, 1000);
	}

	/**
	 * counting is left unchanged here; resetSendCodeButton is what clears it.
	 */
	public void stopCountdown() {
		if (countdownTimer != null) {
			countdown = 60;
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	public void hideKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when the input method manager reports it is active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register_activity_new);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		readIntentExtras();

		if (titleText == null || titleText.equalsIgnoreCase("")) {
			titleText = getString(R.string.register_title);
		}

		setupTitleBar(this, titleText);

		initViews();
		// Sets the initial button states before any text is typed; in reset mode with a prefilled
		// phone, the code button is already enabled.
		updateSubmitButton();
		updateSendCodeButton();
		context = this;
		initHandler();

		smsHelper = new MobSMSHelper(context, smsHandler);
		loginApi = new LoginApi(smsHandler);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onStart.
		unregisterReceiver(smsReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Every back press is consumed, so the default back handling never runs. In login-bind
		// mode the press is swallowed and the screen stays open; other keys return false.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (bindFunction != FUNCTION_LOGIN) {
				releaseAppManager();
				finish();
			}
			handled = true;
			break;
		}

		return handled;
	}
}
