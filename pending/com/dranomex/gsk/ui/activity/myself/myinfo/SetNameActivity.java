/*
 * Edits the user's nickname. onCreate binds the views, attaches SetNameTextWatcher to the field
 * and calls initData. initData takes the "name" extra, builds the handler and GSKNetApi, fills the
 * field and moves the cursor to its end. updateConfirmState greys out and disables the confirm
 * button while the field is empty. Confirming checks the network, the trimmed length and
 * DEFAULT_NAME_PREFIX before fName is sent. Tapping the back bar and pressing the back key both
 * exit through exitActivity and then finish.
 */
package com.dranomex.gsk.ui.activity.myself.myinfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.SearchEditText;

/**
 * 姓名修改
 */
public class SetNameActivity extends BaseActivity implements OnClickListener {

	private final int maxLength = 32;

	/**
	 * A name containing this prefix is rejected on confirm; for example, "筑友用户abc" gets a toast
	 * and is not sent.
	 */
	public static final String DEFAULT_NAME_PREFIX = "筑友用户";

	private TextView titleView;
	private Button confirmButton;

	SearchEditText nameEditText;

	private String title;
	private String name;

	Dialog dialog;

	private Handler handler;
	private GSKNetApi netApi;

	private AppManager appManager;

	// 显示提示对话框
	private void showTipDialog(String msgContent) {
		dialog = DialogUtil.showDialog(SetNameActivity.this,
				0, msgContent,
				0, new SetNameDialogCallback(this));
	}

	// 初始化数据
	private void initData() {

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.a(SetNameActivity.this);
		}

		if (getIntent().getExtras() != null) {
			name = this.getIntent().getExtras().getString("name");
		}

		this.initHandler();

		netApi = new GSKNetApi(handler);

		titleView.setText(StringUtil.subStringForName(title, 10));
		confirmButton.setVisibility(View.VISIBLE);
		nameEditText.setText(name);
		// Moving the selection to the text's end puts the cursor after the prefilled name; the
		// Spannable check guards the cast.
		CharSequence text = nameEditText.getText();
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}

	/**
	 * Works on the raw, untrimmed text; onClick separately checks the trimmed text.
	 */
	final void updateConfirmState() {
		String str = nameEditText.getText().toString();
		boolean isEmpty = StringUtil.isEmpty(str);
		if (isEmpty) {
			confirmButton.setClickable(false);
			confirmButton.setAlpha(0.4f);
		} else {
			confirmButton.setClickable(true);
			confirmButton.setAlpha(1.0f);
		}
	}

	// 初始化消息处理器
	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new SetNameHandler(this);
	}

	// 退出页面
	public void exitActivity() {
		if (appManager != null) {
			appManager.b(SetNameActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.side_set_back_layout:
			exitActivity();
			finish();
			break;
		case R.id.side_set_username_confirm_btn:

			// The checks run in this order: network, non-empty, length 2 to 16, then prefix. Each
			// failure shows a toast and sends nothing. For example, " 张三 " trims to "张三", which
			// has length 2 and is sent, while "张" has length 1 and gets the length toast.
			if (CommonUtil.isNetAvailable(SetNameActivity.this)) {
				// 如果姓名不为空
				if (nameEditText.getText().toString().trim() != null
						&& !nameEditText.getText().toString().trim().equals("")) {
					if (nameEditText.getText().toString().trim().length() >= 2
							&& nameEditText.getText().toString().trim()
									.length() <= 16) {
						// The prefix is four characters, so shorter trimmed text cannot contain
						// it. Note that contains tests the untrimmed text.
						if (nameEditText.getText().toString().trim().length() >= 4
								&& nameEditText.getText().toString()
										.contains(DEFAULT_NAME_PREFIX)) {
							ToastUtil.showCustomToast(SetNameActivity.this,
									this.getString(2131427986),
									3, 1);
							return;
						}
						ProgressUtil.showProgressDialog(SetNameActivity.this,
								this.getString(2131427419));
						// The trimmed name is what gets sent, not the raw field text.
						netApi.modifyUserInfoFields(new String[] {
										"fName",
										nameEditText.getText().toString()
												.trim() });
					} else {
						ToastUtil.showCustomToast(SetNameActivity.this,
								this.getString(2131427972),
								2, 1);
					}
				} else {
					ToastUtil.showCustomToast(SetNameActivity.this, "名字不能为空",
							2, 1);
				}
			} else {
				ToastUtil.showCustomToast(SetNameActivity.this,
						this.getString(2131427631),
						2, 1);

			}
			// Other view IDs fall through and are ignored.
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below.
		this.setContentView(2130903365);

		title = "修改昵称";

		confirmButton = (Button)this.findViewById(R.id.side_set_username_confirm_btn);
		
		nameEditText = (SearchEditText)this.findViewById(R.id.activity_set_update_name_edittext);
		nameEditText.addTextChangedListener(new SetNameTextWatcher(this));
		
		titleView = (TextView)this.findViewById(R.id.side_set_back_title_textview);

		((LinearLayout)this.findViewById(R.id.side_set_back_layout)).setOnClickListener(this);
		((Button) this.findViewById(R.id.side_set_username_confirm_btn)).setOnClickListener(this);

		// initData fills the field first, so updateConfirmState reflects the initial name.
		this.initData();
		this.updateConfirmState();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key after exiting; other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitActivity();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
