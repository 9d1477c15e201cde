/*
 * Edits a group's name. onCreate reads groupName and groupId from the extras, fills the input with
 * the cursor at the end, and creates GroupRenameHandler and a GSKNetApi bound to it. The confirm
 * button checks the network and the trimmed length. An unchanged name returns result code 2 with
 * "setGroupName" and closes without a request. A changed name shows a progress dialog and calls
 * updateGroupName. Validation errors appear through showMessage.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import com.dranomex.gsk.controller.task.Listener;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.SearchEditText;

/**
 * set group name
 */
public class SetGroupNameActivity extends BaseActivity implements Listener, View.OnClickListener {
	private Handler handler;
	private String groupName;
	private String groupId;
	private GSKNetApi netApi;
	SearchEditText nameEditText;
	private AppManager appManager;
	String dialogMessage;
	private IMDbHelper dbHelper;
	Dialog messageDialog;
	private String cachedName;
	boolean busy;

	/**
	 * Stores the text in dialogMessage and shows it in a dialog whose action is a
	 * GroupRenameDialogResetListener.
	 */
	private void showMessage(String message) {
		this.dialogMessage = message;
		messageDialog = DialogUtil.showDialog(SetGroupNameActivity.this, 0, message, 0, new GroupRenameDialogResetListener(this));
	}

	@Override
	public void onTaskFinished(Object result, int whichTask) {

	}

	private void initTitleBar() {
		LinearLayout back = (LinearLayout) findViewById(R.id.rl_back);
		back.setOnClickListener(this);
		Button button = (Button) findViewById(R.id.bt_right);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(this);
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		// The fixed title is passed through subStringForName with a limit of 10.
		tv_title.setText(StringUtil.subStringForName("设置群聊名称", 10));
	}

	/**
	 * Moving the selection to the end puts the cursor after the current name, so typing appends to
	 * it.
	 */
	private void initNameInput() {
		nameEditText = (SearchEditText) findViewById(R.id.et_name);
		nameEditText.setText(groupName);
		CharSequence text = nameEditText.getText();
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// Must run before netApi is built in onCreate, since GSKNetApi takes this handler.
		handler = new GroupRenameHandler(this);
	}

	/**
	 * Clearing appManager makes repeated calls from the back button and back key do nothing.
	 */
	public void exitActivity() {
		if (appManager != null) {
			appManager.finishActivityOfClass(SetGroupNameActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			exitActivity();
			finish();
			break;
		case R.id.bt_right:
			// The network check comes first, so offline users see only the network message,
			// whatever they typed.
			if (CommonUtil.isNetAvailable(SetGroupNameActivity.this)) {

				if (nameEditText.getText().toString().trim() == null || nameEditText.getText().toString().trim().equals("")) {
					showMessage("名字不能为空");
				} else if (nameEditText.getText().toString().trim().length() < 2) {
					showMessage("名字需要为2-10个长度");
				} else {
					// Requires groupName from the extras; comparing trimmed names means that
					// adding only spaces counts as no change.
					if (groupName.trim().equals(nameEditText.getText().toString().trim())) {
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("setGroupName", nameEditText.getText().toString().trim());
						intent.putExtras(bundle);
						// Result code 2 carries the trimmed name under "setGroupName" back to the
						// caller.
						setResult(2, intent);
						exitActivity();
						finish();
					} else {
						// The request result reaches GroupRenameHandler through the handler given
						// to netApi.
						ProgressUtil.showProgressDialog(SetGroupNameActivity.this, getString(R.string.setting));
						netApi.updateGroupName(groupId, nameEditText.getText().toString().trim());
					}

				}
			} else {
				showMessage(getString(R.string.network_is_not_available));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_group_name_activity);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		if (getIntent().getExtras() != null) {
			groupName = getIntent().getExtras().getString("groupName");
			groupId = getIntent().getExtras().getString("groupId");
		}
		initTitleBar();
		initNameInput();
		initHandler();
		netApi = new GSKNetApi(handler);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key mirrors the title-bar back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
