/*
 * Shows whether the user has a bound phone number and a password, and opens the screens to bind a
 * phone, view the bound number, add a password or change it. loadUser picks the user object.
 * refreshBindState looks up the rows, attaches their click listeners and sets their labels and
 * visibility from that user's phone and the password preference. onCreate and onResume both reload
 * the user and redraw, while onActivityResult only redraws. The back row and hardware Back both
 * unregister the activity from AppManager before finishing.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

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
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.util.PreferenceUtil;
import com.dranomex.gsk.model.db.IMDbHelper;
import com.dranomex.gsk.ui.activity.login.BindMobileActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.SetPwdActivity;

/**
 * 账户安全设置
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {
	Dialog dialog;
	private AppManager appManager;
	private PbGsk.PbCltUser user;
	private TextView bindStatusText;
	private TextView passwordStatusText;
    private ImageView bindArrowView;
    private LinearLayout backLayout;
    private RelativeLayout bindMobileLayout;
    private RelativeLayout passwordLayout;
    private String phoneNumber;
    private Handler handler;
    private GSKNetApi netApi;
    private IMDbHelper dbHelper;
    /**
	 * 初始化登录用户对象
	 */
    private void loadUser() {
        // Uses the in-memory user, but if its name is empty, a user read from "pbCltUser.txt"
        // replaces it. When that read returns null the in-memory user is kept. A null in-memory
        // user stays null, since the file is not tried then.
        user = GSKData.getInstance().getUser();
        if (user != null) {
            if (StringUtil.isEmpty(user.getInfo().getName())) {
                PbGsk.PbCltUser tempUser = FileUtil.readToPb("pbCltUser.txt");
                if (tempUser != null) {
                    user = tempUser;
                }
            }
        }
    }
    
    /**
	 * 刷新绑定状态
	 */
    private void refreshBindState() {
    	// Runs on every refresh, so the views are looked up and their listeners set again each
    	// time. Setting a listener twice just replaces the previous one.
    	backLayout = (LinearLayout) findViewById(R.id.back_lay);
    	backLayout.setOnClickListener(this);
        bindMobileLayout = (RelativeLayout) findViewById(R.id.bind_mobile_lay);
        bindMobileLayout.setOnClickListener(this);
        passwordLayout = (RelativeLayout) findViewById(R.id.password_setting_lay);
        passwordLayout.setOnClickListener(this);
        bindStatusText = (TextView) findViewById(R.id.bind_mobile_status_text);
        bindArrowView = (ImageView) findViewById(R.id.bind_arrow);
        passwordStatusText = (TextView) findViewById(R.id.password_setting_status_text);

        // With no user, phoneNumber is null, and the screen shows the unbound state with the
        // password row hidden.
        phoneNumber = user != null ? user.getInfo().getPhone() : null;
        if (StringUtil.isEmpty(phoneNumber)) { // 未绑定手机号码
            bindStatusText.setText("未绑定");
            bindArrowView.setVisibility(View.VISIBLE);
            bindStatusText.setTextColor(getResources().getColor(R.color.account_security_status_notbind));
            // The password row is shown only once a phone is bound.
            passwordLayout.setVisibility(View.GONE);
        } else {
            bindStatusText.setText("已绑定");
            bindArrowView.setVisibility(View.GONE);
            bindStatusText.setTextColor(getResources().getColor(R.color.account_security_status_bind));
            passwordLayout.setVisibility(View.VISIBLE);
            // A getHasPwd() of 0 means no password yet. Any other value offers changing it
            // instead.
            if (PreferenceUtil.getHasPwd() == 0) {
                passwordStatusText.setText("添加密码");
            } else {
                passwordStatusText.setText("修改密码");
            }
        }
    }
    
    /**
     * Runs for any request code and result, including a cancelled bind. It redraws from the user
     * already held, and the onResume that the platform calls next reloads the user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //刷新界面
        refreshBindState();
    }
    // 移出栈中的(设定页)
  	private void removeActivity() {
  		// appManager is cleared after the first removal, so a second exit path calling this does
  		// nothing.
  		if (appManager != null) {
  			appManager.removeActivity(AccountSecurityActivity.class);
  			appManager = null;
  		}
  	}
	
	// 监听事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_lay: // 左侧返回
			removeActivity();
			finish();
			break;
        case R.id.bind_mobile_lay:
            // phoneNumber is the value saved by the last refreshBindState; it is not read from the
            // user again here.
            if (StringUtil.isEmpty(phoneNumber)) { // 绑定手机
            	// The bundle is empty, so only the "isFromMyInfoPage" flag is passed to the bind
            	// screen.
            	Intent bindMobileIntent = new Intent();
    			Bundle bundleBind = new Bundle();
    			bindMobileIntent.putExtras(bundleBind);
    			bindMobileIntent.putExtra("isFromMyInfoPage", true);
    			bindMobileIntent.setClass(this, BindMobileActivity.class);
    			// Started for a result so that onActivityResult redraws the bind state on return.
    			this.startActivityForResult(bindMobileIntent, 0);
            } else {
                Intent mobileIntent = new Intent();
                Bundle mobileBundle = new Bundle();
                // BindMobileInfoActivity reads this number back under the same "phoneNum" key.
                mobileBundle.putString("phoneNum", phoneNumber);
                mobileIntent.putExtras(mobileBundle);
                mobileIntent.setClass(this, BindMobileInfoActivity.class);
                this.startActivity(mobileIntent);
            }
            break;
        case R.id.password_setting_lay:
            // Same preference check as refreshBindState, so the row's label matches the screen it
            // opens.
            if (PreferenceUtil.getHasPwd() == 0) {
                Intent intent = new Intent();
                intent.setClass(this, SetPwdActivity.class);
                intent.putExtra("m_from_which_activity", 1);
                // This row is visible only when the last refresh found a non-empty phone, which
                // needs a non-null user, so user and its phone are set here.
                intent.putExtra("accountName", user.getInfo().getPhone());
                this.startActivity(intent);
            } else {
                // Any getHasPwd() value other than 0 opens the change-password screen.
                Intent intent = new Intent();
                intent.setClass(this, PsdSettingActivity.class);
                startActivity(intent);
            }
            break;
		default:
			break;
		}
	}

	// 设定页面的初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_security);
		//当前activity没有在堆栈中就添加进去
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
        if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }
        // 初始化登录用户对象
        loadUser();
        //刷新绑定状态
        refreshBindState();
        // Only created when absent, so a later call to onCreate on the same instance keeps the
        // existing object.
        if (netApi == null) {
            netApi = new GSKNetApi(handler);
        }
	}
	

	// 监听物理键，点击返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Returning true consumes Back, so the default Back handling does not run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        // 返回并设置账户状态
        loadUser();
        // onResume follows onCreate, so on first start the user is loaded and the views refreshed
        // twice.
        refreshBindState();
    }
}
