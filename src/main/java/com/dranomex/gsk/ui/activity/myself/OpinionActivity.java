/*
 * Shows the feedback page: after registering with AppManager it sets the title bar, then loads the
 * feedback address from GlobalConfiguration into a GSKWebView. Going back finishes this class's
 * instances through AppManager and clears the reference before the activity finishes.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.widget.GSKWebView;

public class OpinionActivity extends BaseActivity implements View.OnClickListener {
	private GSKWebView webView;
	private AppManager appManager;

	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(OpinionActivity.class);
			appManager = null;
		}
	}

	public void initViews() {

		TextView titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText("意见反馈");

		LinearLayout lineBackImageView = (LinearLayout) findViewById(R.id.title_back_layout);
		lineBackImageView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_back_layout:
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
		super.setContentView(R.layout.activity_opinion);
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		initViews();
		// initViews and this lookup both depend on setContentView having run first.
		webView = (GSKWebView) findViewById(R.id.gwv_opinione);
		WebSettings ws = webView.getSettings();

		// JavaScript may run and open windows, images load from the network, and wide viewport
		// with overview mode fits the page to the screen width while zoom stays off.
		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setBlockNetworkImage(false);
		ws.setUseWideViewPort(true);
		ws.setLoadWithOverviewMode(true);
		ws.setSupportZoom(false);
		ws.setBuiltInZoomControls(false);

		webView.loadUrl(GlobalConfiguration.getInstance().getFeedback());
	}

}
