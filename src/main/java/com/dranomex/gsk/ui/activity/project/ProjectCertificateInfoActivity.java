/*
 * Shows a titled web page inside a BridgeWebView. onCreate registers with AppManager, sets the
 * title and back control, and configures the WebView settings. It then loads a page whose address
 * is the configured api2 base plus a fixed path, and attaches a chrome client, a long-press
 * listener and a GSKJSbridge to the same view. The back control unregisters from AppManager and
 * finishes.
 */
package com.dranomex.gsk.ui.activity.project;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKJSbridge;
import com.dranomex.gsk.jsBridge.BridgeWebView;

public class ProjectCertificateInfoActivity extends BaseActivity implements
		View.OnClickListener {

	private AppManager app;
	private Logger logger = Logger
			.getLogger(ProjectCertificateInfoActivity.class);

	private BridgeWebView webView;
	/**
	 * Holds the page address; it stays empty until onCreate builds it, and loadPage does nothing
	 * while it is empty.
	 */
	private String webUr = "";
	String titleName;
	TextView titleView;

	private void releaseAppManager() {
		if (app != null) {
			app.removeActivity(ProjectCertificateInfoActivity.class);
			app = null;
		}
	}

	
	/**
	 * Loads webUr into the view again. It does nothing when the view is not yet looked up or the
	 * address is empty, and any exception from loadUrl is logged at debug level instead of being
	 * thrown.
	 */
	private void loadPage() {
		if (webView == null || StringUtil.isEmpty(webUr)) {
			return;
		}
		try {
			webView.loadUrl(webUr);
		} catch (Exception e) {
			logger.debug("error=%s", e);
		}
	}

	public void initViews() {
		titleName = "项目认证大礼包";
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText(titleName);

		LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_return_btn);
		topLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.top_return_btn:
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
		setContentView(R.layout.activity_project_cert_info);
		if (app == null) {
			app = AppManager.getAppManager();
			app.addActivity(this);
		}
		initViews();
		// Looked up after initViews; the view must be present in activity_project_cert_info,
		// because getSettings is called on it directly.
		webView = (BridgeWebView) findViewById(R.id.bridge_web_view_id);
	
		WebSettings webSettings = webView.getSettings();
		// JavaScript is enabled so that the page scripts and the bridge attached at the end can
		// run.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBlockNetworkImage(false);
		// Wide viewport together with overview mode lays the page out at its declared width and
		// zooms it out to fit the screen, while zoom and its controls stay off.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setDomStorageEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		// 1024 * 1024 * 8 = 8,388,608 bytes of app cache, stored in the application cache
		// directory set below. The app cache calls were removed from the platform in API 33.
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheMaxSize(1024 * 1024 * 8);

		String appCacheDir = getApplicationContext().getCacheDir()
				.getAbsolutePath();
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCachePath(appCacheDir);
		webSettings.setAllowFileAccess(true);
		if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheEnabled(true);
		
		// 项目认证大礼包页面
		webUr = GlobalConfiguration.getInstance().getApi2() + "freecall/freeCallPage.html";
		webView.loadUrl(webUr);
		webView.setWebChromeClient(new PageChromeClient(this));
		webView.setOnLongClickListener(new PageLongClickListener(this));

		GSKJSbridge registerBridge = new GSKJSbridge();
		registerBridge.attachTo(webView, this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
