/*
 * Web screen for an activity task: it loads a page into a BridgeWebView and exposes native
 * handlers to the page's JavaScript. onCreate registers with AppManager, starts the share-info
 * request with a progress dialog, takes the page URL from the intent when extras exist, and
 * configures the WebView. It then attaches load, chrome and long-press listeners, loads the page
 * and registers the bridge handlers, including "shareJackaroo" and "toNativeUrl". The retry view
 * gets a FirstTaskReloadListener bound to this activity.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.JsBridgeAgentApi;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.DefaultHandler;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;

public class MyFirstTaskActivity extends BaseActivity implements
		View.OnClickListener {

	TextView titleView;
	BridgeWebView webView;

	LinearLayout toolbar;

	private AppManager appManager;
	private JsBridgeAgentApi bridgeAgent;
	private ActiveHttpApi activeApi;

	private Handler requestHandler;

	private RelativeLayout loadingLayout;
	private TextView retryButton;

	String title;
	Logger logger = Logger.getLogger(MyFirstTaskActivity.class);
	/**
	 * Default page, resolved against the configured host; replaced by the "url" extra whenever the
	 * intent carries extras.
	 */
	public String url = GlobalConfiguration.getInstance().onConfiguredHost("http://203.0.113.10/integration/jackaroo.html");
	String unusedText = "";
	String unusedUrl = "";

	private void setupTitleBar(Activity activity, String title) {
		LinearLayout returnButton = (LinearLayout) activity
				.findViewById(R.id.btnBack);
		returnButton.setOnClickListener(this);

		ImageView shareButton = (ImageView) activity
				.findViewById(R.id.my_active_share_bt);
		shareButton.setOnClickListener(this);
		// The share icon is given this listener but hidden on every open, and onClick has no case
		// for it.
		shareButton.setVisibility(View.GONE);

		titleView = ((TextView) activity.findViewById(R.id.nav_bar_txt_title));
		titleView.setText(title);
	}

	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(MyFirstTaskActivity.class);
			appManager = null;
		}
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// ActiveHttpApi is built from requestHandler, so this must run before that in onCreate.
		requestHandler = new FirstTaskHandler(this);
	}

	/**
	 * Reloads whatever page the WebView currently shows.
	 */
	public void reloadPage() {
		webView.reload();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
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
		setContentView(R.layout.activity_active_first_task);
		// Set before setupTitleBar, which copies it into the title view.
		title = "活动";
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		initHandler();

		activeApi = new ActiveHttpApi(requestHandler);
		activeApi.requestActiveShareInfo();
		ProgressUtil.showProgressDialog(MyFirstTaskActivity.this,
				getResources().getString(R.string.loading_share_info));

		if (getIntent() != null && getIntent().getExtras() != null) {
			url = getIntent().getExtras().getString("url");
		}

		webView = (BridgeWebView) findViewById(R.id.bridge_webview);
		toolbar = (LinearLayout) findViewById(R.id.my_activity_title_layout);

		loadingLayout = (RelativeLayout) findViewById(R.id.layout_failed);
		retryButton = (TextView) findViewById(R.id.retry_button);
		retryButton.setOnClickListener(new FirstTaskReloadListener(this));

		WebSettings webSettings = webView.getSettings();
		// JavaScript has to be enabled for the page to reach the bridge handlers registered below.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBlockNetworkImage(false);
		// A wide viewport together with overview mode lays the page out at its own width and zooms
		// out to fit the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.setDefaultHandler(new DefaultHandler());

		// 允许应用程序缓存方式
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// 允许HTML5  Storage
		webSettings.setDomStorageEnabled(true);

		webSettings
				.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// The app cache calls were removed from the platform in API 33.
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheMaxSize(1024*1024*8); 
		// The cache path is the app's private cache directory; like the size and enable calls, it
		// is applied only below API 33.
		String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCachePath(appCachePath);
		webSettings.setAllowFileAccess(true);
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheEnabled(true);

		bridgeAgent = new JsBridgeAgentApi();

		setupTitleBar(this, title);

		
		// Listeners are attached before loadUrl, so events from the first load reach them.
		webView.setWebViewLoadListener(
				new FirstTaskPageListener(this));
		webView.setWebChromeClient(new FirstTaskChromeClient(this));

		webView.setOnLongClickListener(new FirstTaskLongClickBlocker(this));
		webView.loadUrl(url);

		// bridgeAgent registers its own handlers on the same WebView that "shareJackaroo" and
		// "toNativeUrl" use.
		bridgeAgent.registerBridgeHandler(webView);

		// JavaScript calls named "shareJackaroo" go to a ShareBridgeHandler bound to this
		// activity.
		webView.registerHandler("shareJackaroo",
				new ShareBridgeHandler(this));

		ActiveUtil.toNativeUrl(webView, this);
	}

}
