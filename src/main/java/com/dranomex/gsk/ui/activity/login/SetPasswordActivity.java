/*
 * Lets a user enter a password twice for the accountName passed in, then logs in with it. On
 * submit it checks in order: network, length of at least 8 plus Util.isPasswordNo, and that both
 * entries match. Any failure shows a message through showDialog and stops. If all pass, it shows a
 * progress dialog and calls LoginApi.login; LoginApi was constructed with a SetPasswordHandler.
 * updateNextButton keeps the next button grey and unclickable while either field is empty. The
 * text watchers and touch listeners on each field are given this activity. The back key opens a
 * confirmation dialog instead of leaving.
 */
package com.dranomex.gsk.ui.activity.login;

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

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
	private Handler handler;
	private String title;
	private String accountName;
	private String authCode;
	private DBHelper dbHelper;
	private Button nextButton;
	EditText passwordEdit;
	EditText confirmEdit;
	LoginApi loginApi;
	Logger logger = Logger.getLogger(SetPasswordActivity.class);
	AppManager appManager;
	private IMDbHelper imDbHelper;
	ImageButton clearPasswordButton;
	ImageButton clearConfirmButton;
	private Dialog exitDialog;
	String message;
	Dialog dialog;
	boolean pending;

	/**
	 * Hides the left icon. The right icon gets this activity as its listener but stays invisible.
	 */
	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.left_layout);
		ImageView left = (ImageView) activity.findViewById(R.id.left_icon);
		left.setVisibility(View.GONE);
		ImageView right = (ImageView) activity.findViewById(R.id.right_icon);
		right.setOnClickListener(this);
		right.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) activity.findViewById(R.id.title_text);
		titleText.setText(title);
	}

	/**
	 * Stores the message and the Dialog on the activity so SetPasswordDialogClickListener, which
	 * is given this activity, can use them.
	 */
	final void showDialog(String message) {
		this.message = message;
		this.dialog = DialogUtil.showDialog(this, 0, message, 0, new SetPasswordDialogClickListener(this));
	}

	private void initHandler() {
		this.handler = new SetPasswordHandler(this);
	}

	// 初始化
	private void initViews() {
		this.passwordEdit = (EditText) findViewById(R.id.first_edittext);
		this.confirmEdit = (EditText) findViewById(R.id.second_edittext);
		this.nextButton = (Button) this.findViewById(R.id.next_button);
		this.nextButton.setOnClickListener(this);
		// Starts grey. updateNextButton, called from onCreate, also makes it unclickable while the
		// fields are empty.
		this.nextButton.setBackgroundResource(R.drawable.grey_button_bg);
		this.clearPasswordButton = (ImageButton) findViewById(R.id.first_clear_button);
		this.clearPasswordButton.setOnClickListener(this);
		this.clearConfirmButton = (ImageButton) findViewById(R.id.second_clear_button);
		this.clearConfirmButton.setOnClickListener(this);
		// Each watcher and touch listener receives the activity so it can reach the fields and
		// buttons.
		this.passwordEdit.addTextChangedListener(new SetPasswordFirstInputWatcher(this));
		this.confirmEdit.addTextChangedListener(new SetPasswordSecondInputWatcher(this));
		this.passwordEdit.setOnTouchListener(new SetPasswordFirstTouchListener(this));
		this.confirmEdit.setOnTouchListener(new SetPasswordSecondTouchListener(this));

	}

	// 按钮变灰
	final void updateNextButton() {
		// Compares the raw text, so a field holding only spaces counts as filled and enables the
		// button.
		if (passwordEdit.getText().toString().equals("") || confirmEdit.getText().toString().equals("")) {
			this.nextButton.setBackgroundResource(R.drawable.grey_button_bg);
			nextButton.setClickable(false);
		} else {
			this.nextButton.setBackgroundResource(R.drawable.blue_button_bg);
			nextButton.setClickable(true);
		}
	}

	final void removeFromManager() {
		if (this.appManager != null) {
			this.appManager.finishActivityOfClass(SetPasswordActivity.class);
			this.appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_layout:
			removeFromManager();
			finish();
			break;
		case R.id.next_button:
			// The network check comes first, so with no connection even invalid input only
			// produces the network dialog.
			if (!CommonUtil.isNetAvailable(this)) {
				showDialog(getString(R.string.network_none));
				return;
			}
			String password = passwordEdit.getText().toString();
			String confirm = confirmEdit.getText().toString();
			// If either field is empty the click does nothing and no dialog appears. toString() on
			// the text never yields null, so the empty checks decide the outcome.
			if (password == null || confirm == null || password.equals("") || confirm.equals("")) {
				if (((passwordEdit != null && passwordEdit.getText() != null && passwordEdit.getText()
						.toString().trim().equals("")) && (confirmEdit != null
						&& confirmEdit.getText() != null && confirmEdit.getText().toString().equals("")))
						|| (passwordEdit != null && passwordEdit.getText() != null && passwordEdit.getText()
								.toString().trim().equals("")) || confirmEdit == null
						|| confirmEdit.getText() == null || !confirmEdit.getText().toString().trim().equals("")) {
				}
				return;// 不做操作 直接返回
			} else {
				// Runs before the match check, so a short pair that also mismatches shows the
				// password-rule tips. For example, "abc12345" has length 8, so only isPasswordNo
				// decides.
				if (password.length() < 8 || !(Util.isPasswordNo(password))) {
					showDialog(getString(R.string.register_password_tips));
					return;
				}
				if (!password.equals(confirm)) {
					showDialog(getString(R.string.set_password_confirm_error));
					return;
				}
			}
			ProgressUtil.showProgressDialog(SetPasswordActivity.this, getString(R.string.login_button_text_now));
			// Logs in as accountName using the new password.
			this.loginApi.login(accountName, password);

			break;
		case R.id.first_clear_button:
			// Each clear button empties its own field and hides itself.
			this.passwordEdit.setText("");
			this.clearPasswordButton.setVisibility(View.INVISIBLE);
			break;
		case R.id.second_clear_button:
			this.confirmEdit.setText("");
			this.clearConfirmButton.setVisibility(View.INVISIBLE);
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; Android refuses window features
		// once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_password_layout);

		// appManager is null on every new instance, so registration happens once per creation.
		if (this.appManager == null) {
			this.appManager = AppManager.getAppManager();
			this.appManager.addActivity(this);
		}
		if (this.getIntent().getExtras() != null) {
			this.accountName = this.getIntent().getExtras().getString("accountName");
			this.authCode = this.getIntent().getExtras().getString("authCode");
		}

		// title is not assigned anywhere before this, so the default title string is always used.
		if (this.title == null || this.title.equalsIgnoreCase("")) {
			this.title = getString(R.string.set_password_title);
		}
		this.setupTitleBar(this, title);

		this.initViews();
		// Must run after initViews, because it reads both fields and the button.
		this.updateNextButton();
		this.initHandler();
		this.loginApi = new LoginApi(handler);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consumes the back key. The dialog is stored as both exitDialog and dialog so
			// SetPasswordDialogDismissListener, given this activity, can reach it.
			this.exitDialog = this.dialog = DialogUtil.showDialog(this, 0,
					this.getString(R.string.register_back_tips),
					R.string.register_back_tips_button,
					new SetPasswordDialogDismissListener(this));
			return true;
		} else {
			return false;
		}
	}
}
