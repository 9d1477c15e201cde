/*
 * A screen where the user enters a new password twice. The submit button looks enabled and is
 * clickable only while both fields are non-empty. On submit the code checks the network, a length
 * of at least 8, Util.isPasswordNo and that both entries match, then shows a progress dialog and
 * calls LoginApi.loginWithToken with the account name from the intent. Results come back through a
 * SetPwdHandler. The intent extras supply accountName, fromMyInfoPage and fromWhichActivity; only
 * FROM_TYPE_FIRST lets the back arrow and the back key leave the screen.
 */
package com.dranomex.gsk.ui.activity.login.thirdpart;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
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
import com.dranomex.gsk.model.db.DBHelper;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.Util;

public class SetPwdActivity extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Intent extra keys, read in onCreate.
	 */
	public static final String EXTRA_FROM_MY_INFO = "isFromMyInfoPage";
	public static final String EXTRA_ACCOUNT_NAME = "accountName";
	public static final String EXTRA_FROM_WHICH_ACTIVITY = "m_from_which_activity";

	Logger logger = Logger.getLogger(SetPwdActivity.class);

	EditText newPasswordEdit;
	ImageButton clearNewPasswordButton;
	EditText confirmPasswordEdit;
	ImageButton clearConfirmButton;
	Button submitButton;
	String message;
	Dialog errorDialog;
	private Handler handler;
	private String accountName;

	private String title;

	AppManager appManager;

	private DBHelper dbHelper;
	private IMDbHelper imDbHelper;

	boolean fromMyInfoPage = false;

	/**
	 * Stays 0 when the extra is absent; only FROM_TYPE_FIRST changes behaviour here.
	 */
	int fromWhichActivity = 0;
	public static final int FROM_TYPE_FIRST = 1;
	public static final int FROM_TYPE_SECOND = 2;
	public static final int FROM_TYPE_THIRD = 3;

	boolean flag;
	
	private LoginApi loginApi;

	/**
	 * 设置标题栏
	 * */
	private void setupTitleBar(final Activity activity, String title) {
		// Attaches the back listener only for FROM_TYPE_FIRST; otherwise the arrow is gone and the
		// container has no listener. Depends on fromWhichActivity, so onCreate reads the extras
		// first.
		LinearLayout backContainer = (LinearLayout) activity
				.findViewById(R.id.btn_back_container);
		ImageView backImageView = (ImageView) activity
				.findViewById(R.id.btn_back);
		if (fromWhichActivity == FROM_TYPE_FIRST) {
			backImageView.setVisibility(View.VISIBLE);
			// 设置返回按钮的点击事件
			backContainer.setOnClickListener(this);
		} else {
			backImageView.setVisibility(View.GONE);
		}
		ImageView settingBtn = (ImageView) activity.findViewById(R.id.setting);
		settingBtn.setOnClickListener(this);
		settingBtn.setVisibility(View.INVISIBLE);
		TextView titleView = (TextView) activity.findViewById(R.id.title);
		titleView.setText(title);
	}

	/**
	 * Stores the message and dialog in fields; this activity is passed to
	 * SetPwdDialogDismissListener.
	 */
	final void showErrorDialog(String msg) {
		this.message = msg;
		this.errorDialog = DialogUtil.showDialog(this,
				0, msg, 0,
				new SetPwdDialogDismissListener(this));
	}

	/**
	 * Must run before LoginApi is built, because LoginApi takes this handler.
	 */
	private void initHandler() {
		this.handler = new SetPwdHandler(this);
	}

	private void initViews() {
		newPasswordEdit = (EditText) findViewById(R.id.set_pwd_first_edit);
		confirmPasswordEdit = (EditText) findViewById(R.id.set_pwd_second_edit);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
		submitButton.setBackgroundResource(R.drawable.small_button_disabled);
		
		clearNewPasswordButton = (ImageButton) findViewById(R.id.set_pwd_first_clear_button);
		clearNewPasswordButton.setOnClickListener(this);
		clearConfirmButton = (ImageButton) findViewById(R.id.set_pwd_second_clear_button);
		clearConfirmButton.setOnClickListener(this);
		newPasswordEdit.addTextChangedListener(new SetPwdFirstTextWatcher(this));
		confirmPasswordEdit.addTextChangedListener(new SetPwdSecondTextWatcher(this));
		newPasswordEdit.setOnTouchListener(new SetPwdFirstTouchListener(this));
		confirmPasswordEdit.setOnTouchListener(new SetPwdSecondTouchListener(this));
	}

	/**
	 * Whitespace counts as content here. Example: "  " and "abc" give the green, clickable state.
	 */
	final void updateSubmitButton() {
		if (!(newPasswordEdit
				.getText().toString().equals(""))
				&& !(confirmPasswordEdit
						.getText().toString().equals(""))) {
			submitButton.setBackgroundResource(R.drawable.small_button_green_select);
			submitButton.setClickable(true);
		} else {
			submitButton.setBackgroundResource(R.drawable.small_button_disabled);
			submitButton.setClickable(false);
		}
	}

	final void removeFromAppManager() {
		if (appManager != null) {
			appManager.removeActivity(SetPwdActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_back_container: {
			removeFromAppManager();
			finish();
			break;
		}
		case R.id.set_pwd_first_clear_button: {
			newPasswordEdit.setText("");
			clearNewPasswordButton.setVisibility(View.INVISIBLE);
			break;
		}
		case R.id.set_pwd_second_clear_button: {
			confirmPasswordEdit.setText("");
			clearConfirmButton.setVisibility(View.INVISIBLE);
			break;
		}
		case R.id.btn_submit: {
			if (CommonUtil.isNetAvailable(this)) {
				
				String newPassword = newPasswordEdit.getText().toString();
				String confirmPassword = confirmPasswordEdit
						.getText().toString();
				// If either field is exactly empty, nothing is sent and no dialog appears.
				if (newPassword == null
						|| confirmPassword == null
						|| newPassword.equals("")
						|| confirmPassword.equals("")) {
					if ((newPasswordEdit != null
							&& newPasswordEdit.getText() != null
							&& newPasswordEdit.getText().toString().trim()
									.equals("") && confirmPasswordEdit != null
							&& confirmPasswordEdit.getText() != null && confirmPasswordEdit
							.getText().toString().equals(""))
							|| (newPasswordEdit != null
									&& newPasswordEdit.getText() != null && newPasswordEdit
									.getText().toString().trim().equals(""))
							|| (confirmPasswordEdit != null
									&& confirmPasswordEdit.getText() != null && confirmPasswordEdit
									.getText().toString().trim().equals(""))) {
					}
				} else {
					// Example: new "abcd1234" and confirm "abcd1235". The length and
					// Util.isPasswordNo checks may pass, but equality fails, so the first error
					// message below is shown. A 7-character entry fails the length check and gets
					// the second message.
					if (newPassword.length() >= 8 && Util.isPasswordNo(newPassword) && newPassword
							.equals(confirmPassword)) {
						ProgressUtil.showProgressDialog(
								this,
								getString(R.string.set_password_progress_dialog_message));
						// accountName comes from the intent extras; the result arrives through
						// handler.
						loginApi.loginWithToken(accountName, newPassword);
					} else {
						if (newPassword.length() >= 8 && Util.isPasswordNo(newPassword)) {
							showErrorDialog(getString(R.string.set_login_pwd_format_error_message));
						} else {
							showErrorDialog(getString(R.string.set_pwd_error_message));
						}
					}
				}
			} else {
				showErrorDialog(getString(R.string.network_error_message));
			}
			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_set_pwd);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		if (dbHelper == null) {
			this.dbHelper = DBHelper.getInstance(this);
		}

		if (imDbHelper == null) {
			this.imDbHelper = IMDbHelper.instance(this);
		}

		// title is still null when onCreate runs, so it is set to the forget-password title here.
		if (title == null || title.equalsIgnoreCase("")) {
			title = getString(R.string.title_forget_password);
		}

		// Extras are read before setupTitleBar, because the back arrow depends on
		// fromWhichActivity.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			fromMyInfoPage = b.getBoolean(EXTRA_FROM_MY_INFO, false);
			accountName = b.getString(EXTRA_ACCOUNT_NAME);
			fromWhichActivity = b.getInt(EXTRA_FROM_WHICH_ACTIVITY, 0);
		}

		setupTitleBar(this, title);
		initViews();

		// Runs after initViews, because setOnClickListener makes the button clickable again; this
		// call sets the state from the still-empty fields.
		updateSubmitButton();

		initHandler();
		// Uses the handler created by initHandler.
		loginApi = new LoginApi(handler);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// The back key is always consumed. Only FROM_TYPE_FIRST finishes; from any other source
		// the screen stays.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (fromWhichActivity == FROM_TYPE_FIRST) {
				removeFromAppManager();
				finish();
			}

			result = true;

		}

		return result;
	}
}
