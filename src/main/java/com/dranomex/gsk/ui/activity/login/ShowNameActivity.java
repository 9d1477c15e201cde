/*
 * Edits the user's display name. The starting name comes from the "myName" extra into static
 * currentName and is prefilled with the cursor at the end. updateConfirmState ties the confirm and
 * clear buttons to whether the field is empty. Confirm checks network, emptiness and a trimmed
 * length of 2 to 16, then hands the name to the registered SetNameAvatarActivity through
 * onNameUpdated and closes. Back and the top-left button close without handing anything over.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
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
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.utils.DialogUtil;

/**
 * 此类描述的是：修改名字界面
 */
public class ShowNameActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The same key that onCreate reads into currentName.
	 */
	public final static String NAME_EXTRA_KEY = "myName";

	private Button confirmButton; // 标题栏中的确定按钮
	private ImageButton clearButton; // 清空按钮
	private String titleText; // 活动标题
	String pendingName;
	private IMDbHelper dbHelper;
	private AppManager appManager;
	EditText nameEdit; // 编辑框
	Dialog errorDialog;
	boolean isDialogShowing;
	/**
	 * Static, so it outlives this activity. If a later launch has no extras, the previous name is
	 * prefilled.
	 */
	public static String currentName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features once content
		// exists.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_show_name);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(ShowNameActivity.this);
		}

		// 获取标题
		if (titleText == null || titleText.equalsIgnoreCase("")) {
			titleText = getString(R.string.show_name_activity_title_name);
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		Bundle buddle = getIntent().getExtras();
		if (buddle != null) {
			currentName = buddle.getString("myName");
		}

		setupTopBar(ShowNameActivity.this, titleText);
		initViews();
	}

	@SuppressLint("HandlerLeak")
	private void setupTopBar(Activity activity, String title) {
		LinearLayout returnlayout = (LinearLayout) activity.findViewById(R.id.topbar_layout_left);
		returnlayout.setOnClickListener(this);

		ImageView clearView = (ImageView) activity.findViewById(R.id.btn_top_delete);
		clearView.setOnClickListener(this);
		clearView.setVisibility(View.GONE);

		ImageView iconView = (ImageView) activity.findViewById(R.id.img_topbar_left);
		iconView.setVisibility(View.VISIBLE);

		confirmButton = (Button) activity.findViewById(R.id.btn_top_confirm);
		confirmButton.setClickable(true);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText(getString(R.string.show_information_info_confirm));
		confirmButton.setOnClickListener(this);

		TextView titleTextView = (TextView) activity.findViewById(R.id.title_text);
		titleTextView.setText(title);
	}

	/** 弹出提示对话框 */
	private void showErrorDialog(String text) {
		// Keeps the message and dialog in fields, and the dialog's listener is built with this
		// activity.
		pendingName = text;
		errorDialog = DialogUtil.showDialog(ShowNameActivity.this, 0, text,
				0, new ClearPopupListener(this));
	}

	private void initViews() {
		nameEdit = (EditText) this.findViewById(R.id.show_name_edit);
		clearButton = (ImageButton) this.findViewById(R.id.show_name_clear_button);
		clearButton.setOnClickListener(this);
		// An EditText holds Editable text, which is Spannable, so the cursor is moved after the
		// trimmed name.
		if (!StringUtil.isEmpty(currentName)) {
			nameEdit.setText(currentName.trim());
			clearButton.setVisibility(View.VISIBLE);
			// 设置光标位置到最后
			CharSequence text = nameEdit.getText();
			if (text instanceof Spannable) {
				Spannable spanText = (Spannable) text;
				Selection.setSelection(spanText, text.length());
			}
		} else {
			clearButton.setVisibility(View.INVISIBLE);
		}
		nameEdit.addTextChangedListener(new NameTextWatcher(this));
		// Runs once here so the button state matches the prefilled text before any edits.
		updateConfirmState();
	}

	/** 更新确定按钮的状态 */
	final void updateConfirmState() {
		// Empty text makes confirm unclickable at 40% opacity and hides the clear button.
		// Non-empty text restores both.
		if (StringUtil.isEmpty(nameEdit.getText().toString())) {
			confirmButton.setClickable(false);
			confirmButton.setAlpha(0.4f);
			clearButton.setVisibility(View.INVISIBLE);
		} else {
			confirmButton.setClickable(true);
			confirmButton.setAlpha(1.0f);
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Finishes this class through AppManager and drops the reference, so a repeat call does
	 * nothing. The callers also call finish() themselves.
	 */
	public void finishSelf() {
		if (appManager != null) {
			appManager.finishActivityOfClass(ShowNameActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topbar_layout_left: // 点击左上角一个图标返回上级标题
			finishSelf();
			ShowNameActivity.this.finish();
			break;
		case R.id.btn_top_confirm: // 点击右上角的'确定'
			// 判断网络可用性
			if (CommonUtil.isNetAvailable(ShowNameActivity.this)) {
				if (nameEdit.getText().toString().trim() == null
						|| nameEdit.getText().toString().trim().equals("")) {
					showErrorDialog("名字不能为空");
				} else {
					if (nameEdit.getText().toString().trim().length() >= 2
							&& nameEdit.getText().toString().trim().length() <= 16) {
						// The name is passed by a direct call on the registered
						// SetNameAvatarActivity instance. If none is registered, the name is
						// dropped, but the screen still closes.
						if (appManager != null) {
							SetNameAvatarActivity setNameActivity = (SetNameAvatarActivity) appManager
									.getActivity(SetNameAvatarActivity.class);
							if (setNameActivity != null) {
								setNameActivity.onNameUpdated(nameEdit.getText().toString().trim());
							}
						}
						finishSelf();
						ShowNameActivity.this.finish();
					} else {
						// 提示2-16个字
						showErrorDialog("名字需要为2-16个长度");
					}
				}
			} else {
				showErrorDialog(getString(R.string.setting_activity_error_net));
			}
			break;
		case R.id.show_name_clear_button: // 点击'清空'按钮
			nameEdit.setText("");
			clearButton.setVisibility(View.INVISIBLE);
			break;
		}
	}

	/** 返回键的监听 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like the top-left return: it closes without passing the name on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishSelf();
			ShowNameActivity.this.finish();
			return true;
		}
		return false;
	}
}
