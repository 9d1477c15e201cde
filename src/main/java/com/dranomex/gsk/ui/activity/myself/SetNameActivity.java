/*
 * Edits the user's nickname and saves it to the profile. The field is prefilled from the "name"
 * extra with the cursor at the end, and a NameLengthWatcher is attached to it. updateSaveButton
 * dims and disables the save button while the field is empty. Saving checks the network and the
 * trimmed length before sending the "fName" pair through GSKNetApi, which is built with a
 * SetNameHandler.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SearchEditText;

public class SetNameActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleView;
	private String title;
	SearchEditText nameInput;
	private String name;
	private AppManager appManager;
	Dialog messageDialog;
	private Handler handler;
	private GSKNetApi netApi;
	private final int maxLength = 32;
	private Button saveButton;

	/**
	 * show dialog to alert the Message
	 */
	private void showMessage(String content) {
		messageDialog = DialogUtil.showDialog(this, 0, content, 0, new SetNameDialogDismissListener(this));
	}

	private void initData() {
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (getIntent().getExtras() != null) {
			name = getIntent().getExtras().getString("name");
		}
		initHandler();
		netApi = new GSKNetApi(handler);
		// The title is passed through subStringForName with a limit of 10.
		titleView.setText(StringUtil.subStringForName(title, 10));
		saveButton.setVisibility(View.VISIBLE);
		nameInput.setText(name);
		// Moving the selection to the text length puts the cursor after the prefilled name.
		CharSequence text = nameInput.getText();
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}

	/**
	 * Empty text makes the save button unclickable at 0.4 alpha. Any text restores clicks and full
	 * opacity.
	 */
	final void updateSaveButton() {
		if (StringUtil.isEmpty(nameInput.getText().toString())) {
			saveButton.setClickable(false);
			saveButton.setAlpha(0.4f);
		} else {
			saveButton.setClickable(true);
			saveButton.setAlpha(1f);
		}
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetNameHandler(this);
	}

	/**
	 * Removes this activity through AppManager and clears the reference, so repeated calls do
	 * nothing.
	 */
	public void releaseActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetNameActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.gsk_back:
			releaseActivity();
			finish();
			break;
		case R.id.gsk_title_save:
			if (CommonUtil.isNetAvailable(this)) {
				// The trimmed name is checked in order. "" gives the empty-name message, " a "
				// trims to "a" of length 1 and gives the length message, and "ab" or longer is
				// sent after a progress dialog appears.
				if (nameInput.getText().toString().trim() == null || nameInput.getText().toString().trim().equals("")) {
					showMessage("名字不能为空");
				}else if(nameInput.getText().toString().trim().length() < 2){
					showMessage("名字需要为2-16个字");
				} else {
					ProgressUtil.showProgressDialog(this, getString(2131427419));
					String[] nameConfig = { "fName", nameInput.getText().toString().trim() };
					netApi.modifyUserInfoFields(nameConfig);
				}
			} else
				showMessage(getString(2131427617));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903304);
		title = "修改昵称";
		saveButton = (Button) findViewById(R.id.gsk_title_save);
		nameInput = (SearchEditText) findViewById(R.id.gsk_profile_name);
		nameInput.addTextChangedListener(new NameLengthWatcher(this));
		titleView = (TextView) findViewById(R.id.gsk_title_content);
		((LinearLayout) findViewById(R.id.gsk_back)).setOnClickListener(this);
		((Button) findViewById(R.id.gsk_title_save)).setOnClickListener(this);
		initData();
		// This runs after setOnClickListener, which marks the button clickable, so an empty
		// prefilled name still leaves the button disabled.
		updateSaveButton();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key releases and finishes. Returning true consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
