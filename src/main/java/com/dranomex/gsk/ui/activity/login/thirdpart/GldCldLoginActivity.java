/*
 * A third-party account login screen: the user types an account and a password, and the login
 * button checks for a network connection, opens the GSK net connection, and calls
 * LoginApi.loginByThirdParty. Results come back through a GldCldLoginHandler on the main looper,
 * which onCreate hands to LoginApi. The activity registers itself with AppManager when it is
 * created, and it removes itself before finishing from the back button or the back key.
 * onLoginSucceeded opens MainTabActivity. Text watchers, touch listeners and the dialog dismiss
 * listener are separate classes that each receive this activity.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.widget.LoginRelativeLayout;
import com.dranomex.gsk.widget.ZoomRegionListener;

public class GldCldLoginActivity extends BaseActivity implements
		View.OnClickListener, ZoomRegionListener {

	public static final String TAG = "GldCldLoginActivity";

	Logger logger = Logger.getLogger(LoginActivity.class);

	private LoginRelativeLayout loginLayout;
	Handler uiHandler = new Handler();
	Runnable delayedTask = new ScrollToBottomRunnable(this);
	ScrollView scrollView;
	Button loginButton;

	View.OnClickListener firstClickListener = new CancelClickListener(this);
	View.OnClickListener secondClickListener = new RegisterClickListener(this);

	EditText accountEdit;
	ImageButton clearAccountButton;
	EditText passwordEdit;
	ImageButton clearPasswordButton;

	LoginApi loginApi;
	private Handler loginHandler;
	Dialog loadingDialog;
	Dialog errorDialog;

	String message;
	boolean loginInProgress;

	private RelativeLayout rootLayout;
	private AppManager appManager;
	
	/**
	 *  设置标题栏
	 * */
	private void setupTitleBar(final Activity activity, String title) {
		LinearLayout backContainer = (LinearLayout) activity
				.findViewById(R.id.btn_back_container);
		// 设置返回按钮的点击事件
		backContainer.setOnClickListener(this);

		ImageView backImageView = (ImageView) activity
				.findViewById(R.id.btn_back);
		backImageView.setVisibility(View.GONE);

		ImageView settingBtn = (ImageView) activity.findViewById(R.id.setting);
		settingBtn.setOnClickListener(this);
		settingBtn.setVisibility(View.GONE);
		settingBtn.setBackgroundResource(R.drawable.network_setting);

		TextView titleView = (TextView) activity.findViewById(R.id.title);
		titleView.setText(title);
	}
	
	/**
	 * Keeps both the message and the dialog in fields, so they stay reachable from this activity,
	 * which is also passed to DialogDismissListener.
	 */
	final void showErrorDialog(String msg) {
		this.message = msg;
		this.errorDialog = DialogUtil.showDialog(this,
				0, msg, 0,
				new DialogDismissListener(this));
	}

	/**
	 * Passes null where saveLoginStateToFile passes a file name; loadLoginState reads back with
	 * the same null name and casts the value to String.
	 */
	private void saveLoginState(String key, Object value) {
		SharedPrefUtil.saveState(this, null, key, value);
	}

	private void saveLoginStateToFile(String key, Object value, String fileName) {
		SharedPrefUtil.saveState(this, fileName, key, value);
	}

	private String loadLoginState(String key) {
		return (String) SharedPrefUtil.getState(this, String.class, null, key);
	}
	
	/**
	 * Shows the back arrow and hides the settings icon. A click on the back container goes to
	 * onClick's btn_back_container case, which removes this activity from AppManager and finishes
	 * it.
	 */
	private void initTitleBar() {
		LinearLayout backContainer = (LinearLayout) findViewById(R.id.btn_back_container);
		// 设置返回按钮的点击事件
		backContainer.setOnClickListener(this);

		ImageView backImageView = (ImageView) findViewById(R.id.btn_back);
		backImageView.setVisibility(View.VISIBLE);

		ImageView settingBtn = (ImageView) findViewById(R.id.setting);
		settingBtn.setVisibility(View.GONE);
		settingBtn.setBackgroundResource(R.drawable.network_setting);

		TextView titleView = (TextView) findViewById(R.id.title);
		titleView.setText(getString(R.string.title_activity_gldcld_login));
	}
	
	/**
	 * The handler is given the main looper, so the login results posted by LoginApi are handled on
	 * the UI thread.
	 */
	private void initLoginHandler() {
		loginHandler = new GldCldLoginHandler(this, getMainLooper());
	}
	
	private void initViews() {
		
		loginLayout = (LoginRelativeLayout) findViewById(R.id.xorigin_login_layout);
		// Zoom region changes of the login layout are reported to onRegionChanged.
		loginLayout.setZoomRegionListener(this);
		scrollView = (ScrollView) findViewById(R.id.scrollview);

		
		loginButton = (Button) findViewById(R.id.button_login);
		loginButton.setOnClickListener(this);
		// The login button starts with the disabled background; the text watchers added below
		// receive this activity.
		loginButton.setBackgroundResource(R.drawable.small_button_disabled);
		
		accountEdit = (EditText) findViewById(R.id.edittext_account);
		passwordEdit = (EditText) findViewById(R.id.edittext_password);
		clearAccountButton = (ImageButton) findViewById(R.id.clear_account_button);
		clearAccountButton.setOnClickListener(this);
		clearPasswordButton = (ImageButton) findViewById(R.id.clear_password_button);
		clearPasswordButton.setOnClickListener(this);
		accountEdit.addTextChangedListener(new PhoneTextWatcher(this));
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		
		accountEdit.setOnTouchListener(new PhoneFieldTouchListener(this));
		passwordEdit.setOnTouchListener(new PasswordFieldTouchListener(this));
		
		// Only the account field can take focus at first, so the keyboard opens on it;
		// PasswordFieldTouchListener receives this activity.
		accountEdit.setFocusable(true);
		accountEdit.setFocusableInTouchMode(true);
		passwordEdit.setFocusable(false);
		passwordEdit.setFocusableInTouchMode(false);
		
		// Pre-fills the account saved in preferences. It then moves the cursor to the end, so an
		// 11-character account puts the cursor at 11. Selection works only on a Spannable, hence
		// the instanceof check.
		if (!StringUtil.isEmpty((PreferenceUtil.getGldUserAccount()))) {
			accountEdit.setText(PreferenceUtil.getGldUserAccount());
			CharSequence charSequence = accountEdit.getText();

			if (charSequence instanceof Spannable) {
				Spannable spanText = (Spannable) charSequence;
				Selection.setSelection(spanText, charSequence.length());
			}
		}
		
	}
	
	/**
	 * Nulls appManager after removing this activity, so a second call, for example from the back
	 * key after the back button, does nothing.
	 */
	final void removeFromAppManager() {
		if (appManager != null) {
			appManager.removeActivity(GldCldLoginActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onRegionChanged(int l, int t, int oldl, int oldt) {

	}
	
	/**
	 * 登陆成功
	 */
	public void onLoginSucceeded(String phone, String passwd) {
		// Navigates only when both values are non-null; otherwise the screen stays as it is.
		if (phone != null && passwd != null) {
			Intent i = new Intent(this, MainTabActivity.class);
			startActivity(i);
			finish();
		}
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {

			// Same effect as the hardware back key in onKeyDown.
			case R.id.btn_back_container: {
				removeFromAppManager();
				finish();
				break;
			}
			// Clearing a field also hides its clear button.
			case R.id.clear_account_button: {
				accountEdit.setText("");
				clearAccountButton.setVisibility(View.INVISIBLE);
				break;
			}
			case R.id.clear_password_button: {
				passwordEdit.setText("");
				clearPasswordButton.setVisibility(View.INVISIBLE);
				break;
			}
			case R.id.button_login: {
				
				if (CommonUtil.isNetAvailable(this)) {
					String strAccount = accountEdit.getText().toString();
					String strPassword = passwordEdit.getText().toString();

					 // When either field is exactly empty, no request is sent and nothing is
					 // shown. Whitespace-only input such as "  " is not equal to "" and so goes on
					 // to the request.
					 if (accountEdit == null || strAccount == null ||
							 passwordEdit == null || strPassword == null ||
							 strAccount.equals("") || strPassword.equals("")) {
						if ((accountEdit != null && strAccount != null && strAccount.toString().trim().equals("") && passwordEdit != null
								&& passwordEdit.getText() != null
								&& passwordEdit.getText().toString().equals(""))
								|| (accountEdit != null
										&& strAccount != null && strAccount
										.toString().trim().equals(""))
								|| (passwordEdit != null
										&& passwordEdit.getText() != null 
										&& passwordEdit.getText().toString()
												.trim().equals(""))){
						}
					} else {

						ProgressUtil.showProgressDialog(
								this,
								getString(R.string.cancel_progress_dialog_message),
								this);

						// Opens the connection to SysConstant's host and port, with the app
						// version code, before the login call is made.
						GSKNetUtil.Open(SysConstant.serverHost, SysConstant.serverPort,
								CommonUtils.getVersionCode());
						// Sends the raw account and password with fixed extra arguments; the
						// outcome arrives through loginHandler.
						loginApi.loginByThirdParty(strAccount, strPassword,
								"", "1", "");
						
					}
					
				} else {
					// Without a network connection only the error dialog appears, and no request
					// is made.
					showErrorDialog(getString(R.string.network_error_message));
				}
				
				break;
			}
		}
	}
	
	
	/**
	 * Order matters: the handler before LoginApi, which takes it, and initTitleBar() after initViews()
	 * to finish the title bar.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gldcld_login);

		// Registers with AppManager once, while appManager is still null.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		
		initViews();
		initLoginHandler();
		loginApi = new LoginApi(loginHandler);
		initTitleBar();
	}
	
	
	/**
	 * Consumes only the back key (returns true); every other key returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			finish();
			result = true;
		}

		return result;
	}
	
	@Override
	protected void onDestroy() {
		// The lifecycle overrides only log to the TAG and then call super.
		Log.d(TAG, "-->onDestroy");
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		Log.d(TAG, "-->onPause");
		super.onPause();
	}

	@Override
	protected void onStart() {
		Log.d(TAG, "-->onStart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.d(TAG, "-->onStop");
		super.onStop();
	}

}
