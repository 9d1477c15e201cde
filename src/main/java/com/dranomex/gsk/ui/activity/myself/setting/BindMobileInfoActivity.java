/*
 * Shows a phone number passed in by the caller under the "phoneNum" extra, with a title bar whose
 * back area, like the hardware Back key, closes the screen. onCreate registers with AppManager,
 * sets the default title, reads the extra and then puts it into the phone_number text view.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.controller.GSKNetApi;
import com.dranomex.gsk.model.db.IMDbHelper;

/**
 * 显示手机信息
 */
public class BindMobileInfoActivity extends BaseActivity implements View.OnClickListener {
	private AppManager appManager;
	private String title;
	private String phoneNumber;
	private TextView phoneText;
	private GSKNetApi netApi;
    private IMDbHelper dbHelper;
    private void initTitleBar(Activity activity, String title) {
		LinearLayout backLayout = (LinearLayout) activity
				.findViewById(R.id.back_lay);
		backLayout.setOnClickListener(this);
		ImageView header = (ImageView) activity.findViewById(R.id.header);
		header.setOnClickListener(this);
		header.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) activity.findViewById(R.id.public_title);
		titleText.setText(title);
	}
	 /**
	 * 加载手机号码
	 */
    private void loadPhoneNumber() {
        // With no extras, or extras without the key, phoneNumber stays null and the text view
        // shows empty text.
        if (getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("phoneNum");
        }
    }
    private void showPhoneNumber() {
        phoneText = (TextView) findViewById(R.id.phone_number);
        // Shows whatever phoneNumber holds when called, so loadPhoneNumber has to run first.
        phoneText.setText(phoneNumber);
    }
	// 移出栈中的
  	private void removeActivity() {
  		// Guarded and nulled so a second exit call does not request the removal again.
  		if (appManager != null) {
  			appManager.removeActivity(BindMobileInfoActivity.class);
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
		default:
			break;
		}
	}

	// 设定页面的初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_mobile_info);
		//当前activity没有在堆栈中就添加进去
        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }
	    // 初始化标题
		if (title == null || title.equalsIgnoreCase("")) {
			title = "绑定手机";
		}
		if (dbHelper == null) {
            dbHelper = IMDbHelper.instance(this);
        }
        //初始化标题
        initTitleBar(this, title);
        //加载数据
        loadPhoneNumber();
        //显示号码
        showPhoneNumber();
	}

	// 监听物理键，点击返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back is consumed after cleanup; other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}
}
