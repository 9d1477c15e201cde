/*
 * Shows a small dialog-style screen where the user writes a note to go with a friend request.
 * openActivity starts it for a result with request code 1007, passing the target's UIN and name;
 * onCreate reads these and registers the screen with AppManager. Confirm returns the text under
 * "content" with RESULT_OK and marks the target in GSKData's recommendFriendFlags. Either cancel
 * view returns RESULT_CANCELED.
 */
package com.dranomex.gsk.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.widget.SearchEditText;

public class DialogTextActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout cancelLayout;
	private TextView cancelButton;
	private TextView confirmButton;
	private TextView titleView;
	/**应用管理类，负责加入/弹出ACTIVITY*/
	private AppManager appManager;
	private ActionCallback dialogHelper;
	private SearchEditText inputEdit;
	/** 待添加好友的UIN */
	private Integer toAddUin = 0;
	/** 待添加好友的名称 */
	private String toAddName = new String();
	/** 自己的名称 */
	private String myName = new String();

	/**
	 * Finishing through AppManager and then nulling the field makes repeat calls do nothing;
	 * callers still call finish() afterwards.
	 */
	private void finishSelf() {
		if (appManager != null) {
			appManager.finishActivityOfClass(DialogTextActivity.class);
			appManager = null;
		}
	}

	public static void openActivity(Activity activity, int toAddUin, String toAddName) {
		Intent intent = new Intent(activity, DialogTextActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("toAddUin", toAddUin);
		bundle.putString("toAddName", toAddName);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 1007);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_text_cancel:
		case R.id.linearLayout_dialog_text_cancel:
			setResult(RESULT_CANCELED);
			finishSelf();
			finish();
			break;

		case R.id.btn_text_confirm:
			String content = inputEdit.getText().toString();
			// String length counts UTF-16 units, so 21 characters are refused with a toast and the
			// dialog stays open.
			if (content.length() > 20) {
				ToastUtil.showToast(DialogTextActivity.this, "请输入少于20字的信息");
			} else {
				if (content.length() == 0) {
					// Empty input falls back to the field's hint text as the message.
					content = inputEdit.getHint().toString();
				}
				// 设置推荐好友已申请添加好友的标识位
				GSKData.getInstance().recommendFriendFlags.put(toAddUin, 1);
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("content", content);
				intent.putExtras(bundle);
				// The flag is set before the result is returned, so it stays set even if the
				// caller ignores the result.
				setResult(Activity.RESULT_OK, intent);
				finishSelf();
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialogtext);
		appManager = AppManager.getAppManager();
		// Registering here lets finishSelf() close this activity through AppManager.
		appManager.addActivity(this);

		titleView = (TextView) findViewById(R.id.tv_text_title);
		cancelButton = (TextView) findViewById(R.id.btn_text_cancel);
		confirmButton = (TextView) findViewById(R.id.btn_text_confirm);
		inputEdit = (SearchEditText) findViewById(R.id.et_text_input);
		cancelLayout = (LinearLayout) findViewById(R.id.linearLayout_dialog_text_cancel);

		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);

		// getExtras() must be non-null, which holds when the screen is started through
		// openActivity; a missing UIN reads as 0.
		toAddUin = getIntent().getExtras().getInt("toAddUin");
		toAddName = getIntent().getExtras().getString("toAddName");
		myName = GSKData.getInstance().getUser().getInfo().getName();
	}

}
