/*
 * Shows whether the signed-in user has a phone number bound and, once one is, whether a password
 * has been added, and routes taps to the bind or password screens. loadUser reads the user from
 * the shared GSKData store, with a saved copy as fallback, into the user field; refreshBindState
 * then draws the rows from it. onCreate and onResume both run that pair, so the rows follow
 * changes made on other screens. The phone field that refreshBindState fills decides what a tap on
 * the phone row opens.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.login.BindMobileActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.SetPwdActivity;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

	Dialog dialog;
	
	/**
	 * Read once at construction. loadUser reads it again so later changes to the shared user are
	 * picked up.
	 */
	private PbCltUser user = GSKData.getInstance().getUser();
	
	private LinearLayout backLayout;
	
	private RelativeLayout bindPhoneLayout;
	private RelativeLayout pwdLayout;
	
	private ImageView phoneStatusIcon;
	
	private TextView phoneStatusText;
	private TextView pwdStatusText;
	private AppManager appManager;
	
	private IMDbHelper dbHelper;
	private GSKNetApi netApi;
	private Handler handler;
	private String phone;
	
	/**
	 * Keeps a null user as null. When the user exists but its name is empty, the saved copy read
	 * by FileUtil from pbCltUser.txt replaces it, but only if that read returns non-null.
	 */
	private void loadUser(){
		user = GSKData.getInstance().getUser();
		if(user!=null&&StringUtil.isEmpty(user.getInfo().getName())){
			PbCltUser pbCltUser = FileUtil.readToPb("pbCltUser.txt");
			if(pbCltUser!=null){
				user = pbCltUser;
			}
		}
	}
	/**
	 * Looks up the views, re-attaches the listeners and redraws both rows, and may run many times.
	 * A null user is shown as having no phone bound.
	 */
	private void refreshBindState(){
		backLayout = (LinearLayout) findViewById(R.id.title_back_layout);
		backLayout.setOnClickListener(this);
		
		bindPhoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);
		bindPhoneLayout.setOnClickListener(this);
		
		pwdLayout = (RelativeLayout) findViewById(R.id.pwd_layout);
		pwdLayout.setOnClickListener(this);
		
		phoneStatusText = (TextView) findViewById(R.id.phone_bind_text);
		phoneStatusIcon = (ImageView) findViewById(R.id.phone_arrow_icon);
		
		pwdStatusText = (TextView) findViewById(R.id.pwd_bind_text);
		//refresh
		phone = user != null ? user.getInfo().getPhone() : "";
		if(StringUtil.isEmpty(phone)){
			phoneStatusText.setText("未绑定");
			phoneStatusIcon.setVisibility(View.VISIBLE);
			phoneStatusText.setTextColor(getResources().getColor(R.color.setting_wb_list));
			pwdLayout.setVisibility(View.GONE);
		}else{
			phoneStatusText.setText("已绑定");
			phoneStatusIcon.setVisibility(View.GONE);
			phoneStatusText.setTextColor(getResources().getColor(R.color.setting_backgrond_color));
			pwdLayout.setVisibility(View.VISIBLE);
			
			if(PreferenceUtil.getHasPwd() == 0){
				pwdStatusText.setText("添加密码");
			}else{
				pwdStatusText.setText("修改密码");
			}
		}
	}
	private void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(AccountSecurityActivity.class);
			appManager = null;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only redraws from the user already held; the reload by loadUser happens in onResume,
		// which Android calls after this when the screen comes back.
		refreshBindState();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		Bundle mBundle;
		switch (v.getId()) {
		case R.id.phone_layout:
			// phone was last set by refreshBindState. With no phone, BindMobileActivity is started
			// for a result with the isFromMyInfoPage flag; otherwise BindMobileInfoActivity is
			// opened with the number under phoneNum, the key it reads.
			if(StringUtil.isEmpty(phone)){
				intent = new Intent();
				Bundle bundle = new Bundle();
			    intent.putExtras(bundle);
			    intent.putExtra("isFromMyInfoPage", true);
				intent.setClass(AccountSecurityActivity.this, BindMobileActivity.class);
				startActivityForResult(intent, 0);
			}else{
				intent = new Intent();
				mBundle = new Bundle();
				mBundle.putString("phoneNum", phone);
				intent.putExtras(mBundle);
				intent.setClass(AccountSecurityActivity.this, BindMobileInfoActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.pwd_layout:
			// The stored flag is read again here rather than reused from the last redraw. A value
			// of 0 opens SetPwdActivity with the phone as account name; the return there has the
			// same effect as the break.
			int hasPwd = PreferenceUtil.getHasPwd();
			if(hasPwd == 0){//添加密码
				
				intent = new Intent();
				intent.setClass(this, SetPwdActivity.class);
				intent.putExtra("m_from_which_activity", 1);
				intent.putExtra("accountName", user.getInfo().getPhone());
				startActivity(intent);
				return;
			}else{//修改密码
				intent = new Intent();
				intent.setClass(AccountSecurityActivity.this, PsdSettingActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.title_back_layout:
			removeFromAppManager();
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_security);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		// loadUser must come before refreshBindState, which reads user.
		loadUser();
		refreshBindState();
		if (netApi == null) {
			netApi = new GSKNetApi(handler);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadUser();
		refreshBindState();
	}
}
