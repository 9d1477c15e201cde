/*
 * Lets the logged-in user change the password. Three fields hold the old, new and repeated new
 * password, and the title bar's done button validates them before calling LoginApi.changePassword.
 * A row opens RegisterActivityNew in reset-password mode, passing the user's phone. onCreate
 * builds the title bar, the PsdHandler and a LoginApi bound to it, then loads the user and wires
 * the field watchers. logoutAndRestart tears down the session and returns to ActivityGuide, while
 * the back control and the back key only unregister and finish.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GSKNetUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.controller.LoginApi;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.DataBaseManager;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.login.ActivityGuide;
import com.dranomex.gsk.ui.activity.login.RegisterActivityNew;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.SharedPrefUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.ui.utils.Util;

public class PsdSettingActivity extends BaseActivity implements
		View.OnClickListener {


	private AppManager app;
	private String title;
	private Handler hd;
	private IMDbHelper dbHelper;
	private Dialog mDialog;
	private RelativeLayout register;
	EditText oldEdit,deEdit,replyEdit;
	Button rightButton;
	private String phone;
	Logger logger = Logger.getLogger(PsdSettingActivity.class);
	private LoginApi loginApi;
	private boolean signingUp;
	/**
	 * Read once when the activity object is built; getUser replaces it during onCreate.
	 */
	private PbGsk.PbCltUser user = GSKData.getInstance().getUser();

	private void setupTitleBar(Activity ctx, String titileText) {
		LinearLayout backImg = (LinearLayout) ctx
				.findViewById(R.id.top_return_btn);
		backImg.setOnClickListener(this);
		// 标题
		TextView titileTextView = (TextView) ctx.findViewById(R.id.title_text);
		titileTextView.setText(titileText);
		rightButton=(Button)findViewById(R.id.top_right_btn);
		rightButton.setOnClickListener(this);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("完成");

		rightButton.setEnabled(false);
		rightButton.setTextColor(getResources().getColor(R.color.white2));
		rightButton.setAlpha((float) 0.5);

	}
	
	/**
	 * Takes the current user from GSKData. If that user's name is empty, it swaps in the copy read
	 * from pbCltUser.txt, and it keeps the in-memory user when the file read returns null. With no
	 * user at all, user stays null and the register row sends no phone.
	 */
	private void getUser() {
		user = GSKData.getInstance().getUser();
		if (user != null) {
			String un = user.getInfo().getName();
			if (StringUtil.isEmpty(un)) {
				PbGsk.PbCltUser pbUser = FileUtil.readToPb("pbCltUser.txt");
				if (pbUser != null) {
					user = pbUser;
				}
			}
		}
	}
	
	private void createHandler() {
		hd = new PsdHandler(this);
	}
	
	/**
	 * Stops push, clears in-memory data, the stored phone and the database, stops the heartbeat
	 * and connection, removes the saved password and IM login flags, then sends logout for
	 * SysConstant.currentUid.
	 */
	final void logoutAndRestart() {
		
		JPushInterface.stopPush(getApplicationContext());
		
		GSKData.getInstance().clear();
		SysConstant.clearUserPhone();
		DataBaseManager.getInstance().release();
		GSKNetUtil.StopSendHeartBeat();
		GSKNetUtil.CloseGSKNet();

		SharedPrefUtil.remove(
				getApplicationContext(),
				"password");
		PreferenceUtil.setIMLogin(false);
		// 注销的时候清除sharePrefrence中的登录状态数据im_login_status
		PreferenceUtil.removeLoginSharePreference("im_login_status");

		// 注销
		LoginApi lp = new LoginApi(
				new LogoutCallback(this));
		lp.logout(SysConstant.currentUid);

		// Other activities are closed while app is still set; releaseAppManager below sets it to
		// null, so this call has to come first.
		app.finishOtherActivities(PsdSettingActivity.class);
		Intent it = new Intent(this,
				ActivityGuide.class);
		it.putExtra("from_where", 1);
		startActivity(it);
		releaseAppManager();
		finish();
	}

	private void initViews() {
		register = (RelativeLayout)findViewById(R.id.register);
		register.setOnClickListener(this);
		oldEdit = (EditText)findViewById(R.id.old_edit);
		deEdit = (EditText)findViewById(R.id.de_edit);
		replyEdit = (EditText)findViewById(R.id.reply_edit);
		oldEdit.addTextChangedListener(new OldPasswordWatcher(this));
		deEdit.addTextChangedListener(new NewPasswordWatcher(this));
		replyEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));
	}
	
	private void releaseAppManager() {
		if (app != null) {
			app.removeActivity(PsdSettingActivity.class);
			app = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		String oldPwd,deFirstPwd,deSecondPwd;
		switch (v.getId()) {
		case R.id.top_return_btn:
			// 返回
			releaseAppManager();
			finish();
			break;
		case R.id.top_right_btn:
			// Checks run in this order: network, then all three fields non-empty, then the
			// new-password rules. Each failure shows its own toast and sends nothing.
			if (CommonUtil.isNetAvailable(this)) {
				if (oldEdit != null && deEdit != null && replyEdit != null) {
					oldPwd = oldEdit.getText().toString();
					deFirstPwd = deEdit.getText().toString();
					deSecondPwd = replyEdit.getText().toString();
					if (oldPwd != null && deFirstPwd != null && deSecondPwd != null
							&& !oldPwd.equals("") && !deFirstPwd.equals("") && !deSecondPwd.equals("")) {
						// 新密码至少8位且两次输入一致时提交修改
						if (deFirstPwd.length() >= 8 && deSecondPwd.length() >= 8
								&& Util.isPasswordNo(deFirstPwd) && deFirstPwd.equals(deSecondPwd)) {
							// Reached only when both new entries are at least 8 characters, the
							// first passes Util.isPasswordNo and the two match. A 5-character
							// entry such as "abc12" skips both branches and ends at the toast in
							// the last else. A progress dialog is shown before the request is sent
							// through the loginApi built with hd in onCreate.
							ProgressUtil.showProgressDialog(this, getString(2131427458));
							loginApi.changePassword(oldPwd, deFirstPwd);
						} else if (deFirstPwd.length() >= 8 && deSecondPwd.length() >= 8
								&& Util.isPasswordNo(deFirstPwd) && Util.isPasswordNo(deSecondPwd)) {
							// Reached when both entries are long enough and pass Util.isPasswordNo
							// but differ, so this toast is shown for mismatched entries.
							if (!deFirstPwd.equals(deSecondPwd)) {
								ToastUtil.showCustomToast(this, getString(2131427968), 2, 1);
							} else {
								ToastUtil.showCustomToast(this, getString(2131427969), 2, 1);
							}
						} else {
							ToastUtil.showCustomToast(this, getString(2131427636), 2, 1);
						}
					} else {
						ToastUtil.showCustomToast(this, getString(2131427969), 2, 1);
					}
				}
			} else {
				ToastUtil.showCustomToast(this, getString(2131427631), 3, 1);
			}
			break;
		case R.id.register:
			Intent in=new Intent(this,RegisterActivityNew.class);
			
			// The phone extra is added only when a user is loaded, while the reset-password
			// function flag is always sent.
			if(user!=null){
				in.putExtra("phone",user.getInfo().getPhone());
			}
			
			in.putExtra("which_function",LoginApi.FUNCTION_RESET_PASSWORD);
			// With CLEAR_TOP, if RegisterActivityNew is already in the task, the activities above
			// it are closed.
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 自定义布局
		setContentView(R.layout.activity_setting_password);
		
		if (app == null) {
			app = AppManager.getAppManager();
			app.addActivity(this);

		}
		if (title == null || title.equalsIgnoreCase("")) {
			title = "修改密码";
		}
		// 自定义标题
		setupTitleBar(this, title);
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		
		createHandler();
		// hd must be created first, because LoginApi takes it in its constructor.
		loginApi = new LoginApi(hd);

		// getUser runs before initViews, so user is already set when the register row becomes
		// clickable.
		getUser();
		initViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAppManager();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
