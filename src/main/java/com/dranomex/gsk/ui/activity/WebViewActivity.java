/*
 * Shows one web page: openActivity puts the address in the "url" extra, and onCreate registers
 * with AppManager, reads that extra and loads it in a WebView with JavaScript enabled. The back
 * layout unregisters the activity and finishes it.
 */
package com.dranomex.gsk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;

/**
 * 显示传入的url
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
	private WebView webView;
	private String url;

	private AppManager appManager;
	
	/**
	 * Unregisters from AppManager at most once; clearing appManager turns repeat calls into
	 * no-ops.
	 */
	private void finishSelf() {
		if (appManager != null) {
			appManager.finishActivityOfClass(WebViewActivity.class);
			appManager = null;
		}
	}

	public static void openActivity(Activity activity, String url) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_left:
			finishSelf();
			this.finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);

		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		LinearLayout layoutLeft = (LinearLayout) findViewById(R.id.layout_left);
		layoutLeft.setOnClickListener(this);

		// Requires the extras that openActivity supplies; getExtras() is null for an Intent
		// started without any.
		url = getIntent().getExtras().getString("url");

		webView = (WebView) findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true); // 设置支持java script
		webView.loadUrl(url);
	}
}
