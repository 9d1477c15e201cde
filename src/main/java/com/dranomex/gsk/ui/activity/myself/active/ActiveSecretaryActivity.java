/*
 * Shows a web page in a bridge-enabled web view and connects it to native code. onCreate registers
 * with AppManager and runs initData, which picks the page address, creates the message handler and
 * starts the share info request behind a progress dialog. It then configures the web view, its
 * clients and its JavaScript bridge handlers and loads the page. Back presses walk the web history
 * first and only then unregister and close the screen, and onDestroy stops and destroys the web
 * view.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.controller.GSKJSbridge;
import com.dranomex.gsk.controller.JsBridgeAgentApi;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.DefaultHandler;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;

public class ActiveSecretaryActivity extends BaseActivity implements
		View.OnClickListener {

	TextView titleView;

	String title;

	BridgeWebView webView;

	RelativeLayout webContainer;

	private TextView actionText;

	private AppManager appManager;

	private JsBridgeAgentApi bridgeAgent;

	private ActiveHttpApi httpApi;

	private Handler handler;

	Logger logger = Logger.getLogger(ActiveSecretaryActivity.class);

	boolean pendingFlag = false;

	/**
	 * Default page address from the global configuration; initData replaces it when the launching
	 * intent carries extras.
	 */
	public String pageUrl = GlobalConfiguration.getInstance().onConfiguredHost("http://203.0.113.10/integration/jackaroo.html");

	String shareTitle = "";

	String shareContent = "";

	Handler eventHandler = new ActiveEventHandler(this);

	/**
	 * Both parameters are ignored; it only runs initViews.
	 */
	private void setupUi(Activity context, String title) {
		initViews();
	}

	private void initData() {
		// Any extras bundle replaces the default, even one with no url entry.
		if (getIntent() != null && (getIntent().getExtras() != null)) {
			pageUrl = getIntent().getExtras().getString("url");
		}
		// The handler must exist before ActiveHttpApi is built, since the request is given it.
		initHandler();
		httpApi = new ActiveHttpApi(handler);
		httpApi.requestActiveShareInfo();
		ProgressUtil.showProgressDialog(ActiveSecretaryActivity.this, getResources()
				.getString(R.string.accessing));
	}

	/**
	 * Clearing appManager makes later calls do nothing, so the back button and the back key cannot
	 * remove the activity twice.
	 */
	private void unregisterActivity() {
		if (appManager != null) {
			appManager.removeActivity(ActiveSecretaryActivity.class);
			appManager = null;
		}
	}

	public void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		// onCreate sets title to an empty string before this runs, so the title bar shows no text.
		titleView.setText(title);
		LinearLayout back = (LinearLayout) findViewById(R.id.back_layout);
		back.setOnClickListener(this);
		ImageView icon = (ImageView) findViewById(R.id.icon_img);
		icon.setImageResource(R.drawable.action_bar_more3);
		LinearLayout icon_layout = (LinearLayout) findViewById(R.id.icon_layout);
		TextView icon_txt = (TextView) findViewById(R.id.icon_txt);
		icon_txt.setVisibility(View.GONE);
		// The right-hand icon area is filled and then hidden.
		icon_layout.setVisibility(View.GONE);
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {

		handler = new ActiveMessageHandler(this);

	}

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

		case R.id.back_layout:
			try {
				// If unregistering throws, the catch still closes the screen.
				unregisterActivity();
				this.finish();
			} catch (Exception e) {
				finish();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_knowledge_right_container);
		title = "";
		// appManager is always null at this point in a new instance, so the activity registers
		// itself once per creation.
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		// Runs before the web view is set up, so pageUrl is settled before loadUrl below.
		initData();
		webView = (BridgeWebView) findViewById(R.id.web_view);
		webContainer = (RelativeLayout) findViewById(R.id.web_container);
		actionText = (TextView) findViewById(R.id.empty_hint);
		actionText.setOnClickListener(new ActionClickListener(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.setDefaultHandler(new DefaultHandler());
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// The app cache calls were removed from the platform in API 33.
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheMaxSize(8388608L);
		String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCachePath(appCacheDir);
		webSettings.setAllowFileAccess(true);
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheEnabled(true);
		setupUi(ActiveSecretaryActivity.this, title);
		ActiveWebViewClient webViewClient = new ActiveWebViewClient(this);
		webView.setWebViewLoadListener(webViewClient);
		ActiveChromeClient activeChromeClient = new ActiveChromeClient(this);
		webView.setWebChromeClient(activeChromeClient);
		webView.setOnLongClickListener(new ActiveLongClickListener(this));
		// Loads the chosen address; the bridge handlers are registered on the same view right
		// after.
		webView.loadUrl(pageUrl);
		bridgeAgent = new JsBridgeAgentApi();
		bridgeAgent.registerBridgeHandler(webView);
		ShareJsHandler shareAgent = new ShareJsHandler(this);
		// Calls from the page under the name shareJackaroo go to ShareJsHandler.
		webView.registerHandler("shareJackaroo", shareAgent);
		GSKJSbridge gskBridge = new GSKJSbridge();
		gskBridge.attachTo(webView, ActiveSecretaryActivity.this, null);
		ActiveUtil.toNativeUrl(webView, ActiveSecretaryActivity.this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.stopLoading();
			webView.removeAllViews();
			webView.destroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back moves through the page history when it can and only otherwise leaves;
				// either way returning true consumes the key.
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					unregisterActivity();
					finish();
				}
				return true;
			}
		} catch (Exception e) {
			// A failure closes the screen and the method then returns false; other keys also
			// return false without reaching the superclass.
			finish();
		}
		return false;
	}

}
