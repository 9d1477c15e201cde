/*
 * Shows the about screen with the app version and rows that open help, the guide or a bundled
 * privacy policy page, or close the screen. onCreate registers the instance with AppManager, sets
 * the layout and then wires the views. Every exit path (title-bar back, close row, quit row,
 * cancel button, hardware Back) calls removeActivity before finish, so the manager is asked to
 * drop this class at most once.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.core.util.CommonUtils;
import com.dranomex.gsk.ui.activity.login.ActivityGuide;
import com.dranomex.gsk.ui.activity.login.InformationBrowser;

public class AboutSettingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Set in onCreate and nulled by removeActivity; null means the removal from AppManager has
	 * already been requested.
	 */
	private AppManager appManager;
	
	private String title;
	private RelativeLayout closeLayout;
	private RelativeLayout guideLayout;
	private RelativeLayout quitLayout;
	private RelativeLayout helpLayout;
	private TextView versionText;
	private TextView privacyPolicyText;
	private ImageView logoView;
	
	// 单击事件的初始化
	private void initTitleBar(Activity activity, String title) {
		// Views are looked up on the given activity, so this must run after setContentView.
		LinearLayout backLayout = (LinearLayout) activity	.findViewById(R.id.back_lay);
		backLayout.setOnClickListener(this);
		ImageView header = (ImageView) activity.findViewById(R.id.header);
		header.setOnClickListener(this);
		// The header still gets this listener but is invisible, so it cannot be tapped.
		header.setVisibility(View.INVISIBLE);
		TextView titleText = (TextView) activity.findViewById(R.id.public_title);
		titleText.setText(title);
	}

	private void initViews() {
		privacyPolicyText = (TextView) findViewById(R.id.privacy_policy_text);
		closeLayout = (RelativeLayout) findViewById(R.id.close_lay);
		guideLayout = (RelativeLayout) findViewById(R.id.guide_lay);
		versionText = (TextView) findViewById(R.id.version_detail);
		quitLayout = (RelativeLayout) findViewById(R.id.quit_lay); // 退出
		helpLayout = (RelativeLayout) findViewById(R.id.help_lay); // 帮助
		helpLayout.setOnClickListener(this);
		closeLayout.setOnClickListener(this);
		guideLayout.setOnClickListener(this);
		privacyPolicyText.setOnClickListener(this);
		quitLayout.setOnClickListener(this);
		
		// The label is fixed text followed by whatever version name CommonUtils returns.
		versionText.setText("当前版本号:" + CommonUtils.getVersionName());
		
		logoView = (ImageView) findViewById(R.id.about_logo);
		logoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the logo swaps its image to logo1; nothing here switches it back while
				// the screen lives.
				logoView.setImageResource(R.drawable.logo1);
			}
		});


		Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same cleanup as the other exit paths: drop the AppManager entry, then finish.
				removeActivity();
				finish();
			}
		});
	}
	
	// 移出栈中的(设定页)
	private void removeActivity() {
		// Guarded and then nulled, so a second exit call, such as a Back press after a tap, does
		// not ask the manager to remove the class again.
		if (appManager != null) {
			appManager.removeActivity(AboutSettingActivity.class);
			appManager = null;
		}
	}

	// 监听事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_lay: // 关闭
			removeActivity();
			finish();
			break;
		case R.id.help_lay: { // 帮助
			Intent intent = new Intent();
			intent.setClass(this, HelpActivity.class);
			startActivity(intent);
			break; }
		case R.id.guide_lay: // 引导页
			Intent intent = new Intent(this, ActivityGuide.class);
			startActivity(intent);
			break;
		case R.id.back_lay: // 返回
			removeActivity();
			finish();
			break;
		case R.id.quit_lay: // 点击退出，返回
			removeActivity();
			finish();
			break;
		case R.id.privacy_policy_text:
			// The policy is a local page from the APK assets; InformationBrowser receives the page
			// address under "url" and the screen title under "title".
			String URL = "file:///android_asset/PrivacyPolicy.html";

			Intent intent2 = new Intent(this, InformationBrowser.class);
			intent2.putExtra("url", URL);
			intent2.putExtra("title",getString(R.string.privacy_policy_text));
			startActivity(intent2);
		default:
			break;
		}
	}

	// 设定页面的初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_setting);
		
		// appManager is null on every fresh instance, so each creation registers itself once.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// 初始化标题
		if (title == null || title.equalsIgnoreCase("")) {
			title = "关于筑友";
		}
		// Both init methods look up views that exist only after setContentView above.
		initTitleBar(this, title);
		initViews();
	}

	// 监听物理键，点击返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Back is consumed by returning true after the same cleanup as the close rows; other keys
		// go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			removeActivity();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, keyEvent);
		}
	}
}
