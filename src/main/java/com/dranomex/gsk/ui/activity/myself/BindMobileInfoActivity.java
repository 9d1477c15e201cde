/*
 * Displays a bound phone number passed in by the caller, under a title bar whose back button, like
 * the hardware back key, unregisters the activity from AppManager and closes it.
 */
package com.dranomex.gsk.ui.activity.myself;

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

public class BindMobileInfoActivity extends BaseActivity implements View.OnClickListener{

	private AppManager appManager;

	private GSKNetApi netApi;
	private IMDbHelper dbHelper;
	
	private String phone;
	private TextView phoneView;
	
	private String title;
	/**
	 * Hides the close icon while keeping its space; only the back button id has a case in onClick.
	 */
	private void setupTitleBar(Activity activity, String title) {
		LinearLayout backButton = (LinearLayout) activity.findViewById(R.id.title_back_layout);
		backButton.setOnClickListener(this);
		
		ImageView titleCloseView = (ImageView) activity.findViewById(R.id.title_button_close);
		titleCloseView.setOnClickListener(this);
		titleCloseView.setVisibility(View.INVISIBLE);
		
		TextView titleNameText = (TextView) activity.findViewById(R.id.title_name_text);
		titleNameText.setText(title);
	}
	
	/**
	 * Reads the number under phoneNum, the key AccountSecurityActivity uses; with no extras, or no
	 * such key, phone stays null.
	 */
	private void readExtras(){
		if(getIntent().getExtras()!=null){
			phone = getIntent().getExtras().getString("phoneNum");
		}
	}
    private void initViews() {
    	phoneView = (TextView) findViewById(R.id.about_mobile_number);
    	phoneView.setText(phone);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_mobile_info);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// title starts null and is set nowhere else here, so this default is what the title bar
		// shows.
		if (title == null || title.equalsIgnoreCase("")) {
			title = "绑定手机";
		}
		if (dbHelper == null) {
			dbHelper = IMDbHelper.instance(this);
		}
		
		setupTitleBar(this, title);
		// readExtras must run before initViews, which displays phone.
		readExtras();
		initViews();
	}
	
	/**
	 * Nulling appManager after the first call makes later calls do nothing.
	 */
	private void removeFromAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(BindMobileInfoActivity.class);
			appManager = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back_layout:
			removeFromAppManager();
			this.finish();
			break;
		default:
			break;
		}
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Consuming the back key with true stops the default handling after finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeFromAppManager();
			finish();
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
}
