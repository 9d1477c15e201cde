/*
 * Shows the referral explanation text and image that the share screen passes under "info" and
 * "img". It registers with AppManager on creation, and the back button releases that entry and
 * finishes. With no intent extras, the layout's own contents stay and both fields keep their empty
 * defaults.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.ui.utils.IMUIHelper;

public class MyActiveShareInfoActivity extends BaseActivity implements
		View.OnClickListener {

	private LinearLayout backButton;
	private AppManager appManager;
	private ImageView avatarView;
	private TextView infoView;
	private Logger logger = Logger
			.getLogger(MyActiveShareInfoActivity.class);
	private String infoText="";
	private String imageUrl="";

	public void initTitleBar() {
		backButton = (LinearLayout) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		backButton.setEnabled(true);
		((TextView)findViewById(R.id.nav_bar_txt_title)).setText("推荐说明");
	}

	/**
	 * 释放appManager
	 */
	public void releaseAppManager() {
		// Clearing appManager after use stops a second back tap from asking AppManager to finish
		// this class again.
		if (appManager != null) {
			appManager.finishActivityOfClass(MyActiveShareInfoActivity.class);
			appManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			releaseAppManager();
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_active_share_info);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		infoView = (TextView) findViewById(R.id.tv_shareInfo);
		avatarView = (ImageView) findViewById(R.id.iv_shareInfo);

		// Text and image are applied only together, and an extras bundle that lacks a key gives
		// null for it from getString.
		if (getIntent() != null && getIntent().getExtras() != null) {
			infoText = getIntent().getExtras().getString("info");
			infoView.setText(infoText);
			imageUrl = getIntent().getExtras().getString("img");
			IMUIHelper.setEntityImageViewAvatar(avatarView, imageUrl, -2);
		}
		// The back button responds only after this runs, because its listener is attached here.
		initTitleBar();

	}

}
