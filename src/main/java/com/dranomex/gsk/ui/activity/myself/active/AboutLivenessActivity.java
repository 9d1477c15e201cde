/*
 * Static screen that explains the liveness score. It registers itself with AppManager on creation
 * and sets the title bar; the on-screen back button and the hardware back key both remove that
 * entry before finishing.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;

public class AboutLivenessActivity extends BaseActivity implements
		View.OnClickListener {

	private AppManager appManager;

	private void initTitleBar() {

		((LinearLayout) findViewById(R.id.btnBack))
				.setOnClickListener(this);
		((TextView) findViewById(R.id.nav_bar_txt_title))
				.setText("了解个人活跃度");
	}

	private void initViews() {
		initTitleBar();
	}

	/**
	 * Clearing the field after the first call makes any later call do nothing, so the back button
	 * and back key can both reach this without asking AppManager twice.
	 */
	private void popToNotifySetting() {
		if (appManager != null) {
			appManager.finishActivityOfClass(AboutLivenessActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			popToNotifySetting();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_liveness);
		// The guard keeps registration to one per instance.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		// Back is consumed here and never reaches the base class; every other key is passed to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			popToNotifySetting();
			finish();
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

}
