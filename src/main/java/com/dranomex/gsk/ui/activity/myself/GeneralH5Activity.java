/*
 * Hosts a bridged web page in a screen with a custom title bar, a back control and optional rule
 * and share actions. Callers start it through startActivity, which packs title, URL and an
 * entrance code into extras. onCreate reads them, starts a share-info request behind a progress
 * dialog, and configures the web view with JavaScript on and no cache. It then loads the URL and
 * attaches the JS bridge handlers. Back presses walk the page history first and leave the screen
 * only when history is exhausted, except that the title back button closes at once for entrance 2
 * and 3. The static showTitle switches the title bar between its rule link, its share button or
 * neither, and routes their clicks back through onClick.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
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
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.controller.GSKJSbridge;
import com.dranomex.gsk.controller.JsBridgeAgentApi;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.DefaultHandler;
import com.dranomex.gsk.ui.activity.myself.active.ActiveUtil;
import com.dranomex.gsk.ui.activity.myself.active.ImproveLivenessActivity;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.widget.sharepopuwindow.H5SharePopupWindow;

import java.util.HashMap;
import java.util.Map;

public class GeneralH5Activity extends BaseActivity implements View.OnClickListener {
	/**
	 * Title bar modes read by showTitle; any value other than MODE_RULE or MODE_LAYOUT hides both
	 * actions, just as MODE_NONE does.
	 */
	public final static int MODE_RULE = 0;
	public final static int MODE_LAYOUT = 1;
	public final static int MODE_NONE = 2;
	public final static int ENTRANCE_SHARE = 3;
	public final static int ENTRANCE_POINTS = 4;
	public final static int ENTRANCE_HELP = 5;
	public final static int ENTRANCE_OTHER = 6;
	// ! webView class
	BridgeWebView webView;
	// ! url address
	String url;
	// ! the title
	String title;
	// ! logger
	Logger logger = Logger.getLogger(GeneralH5Activity.class);
	// ! the initial url address
	String initialUrl = "";
	// ! page finished load
	boolean pageFinished = false;
	/**
	 * Read from the "entrance" extra and 0 when absent; onClick treats 2 and 3 as entrances that
	 * close at once instead of going back in page history.
	 */
	private int entrance;
	// ! the title view on top bar
	TextView titleView;
	// ! the error layout to show error
	RelativeLayout errorLayout;
	// ! the button to retry to load url
	private TextView retryButton;
	private ActiveHttpApi activeHttpApi;
	private Handler handler;
	// ! use to listen the events on titles
	public static View.OnClickListener sTitleClickListener;
	// ! the share title
	String shareTitle = "";
	// ! the share info
	String shareInfo = "";
	/**
	 * Rebuilt from url and the global share-out URL each time the share popup opens.
	 */
	private String shareUrl = "";
	private String shareOutUrl = "";
	// ! whether need refresh of not
	private boolean needRefresh;
	Handler uiHandler = new GeneralH5Handler(this);
	private AppManager appManager;

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(final View item) {
		switch (item.getId()) {
			case R.id.task_detail_back_layout : {
				try {
					// Entrances 2 and 3 skip the page history and close immediately, after
					// closeActivities has run.
					if (this.entrance == 2 || this.entrance == 3) {
						this.closeActivities();
						this.finish();
					} else if (this.webView.canGoBack()) {
						this.webView.goBack();
					} else {
						this.closeActivities();
						this.finish();
					}
				} catch (Exception e) {
					this.finish();
				}
			}
				break;
			case R.id.task_detail_share_activity : {
				// The rule link tap opens ImproveLivenessActivity, passing from_which_activity =
				// 1.
				final Intent intent = new Intent(this, ImproveLivenessActivity.class);
				intent.putExtra("from_which_activity", 1);
				this.startActivity(intent);
			}
				break;
			case R.id.task_detail_share_layout : {
				this.showSharePopup();
			}
				break;
			default : {
				// ! do nothing
			}
				break;
		}
	}

	/**
	 * Passes this class to appManager.finishActivity, then refreshes user info on the tracked
	 * MyActivity if one exists. Clearing appManager afterwards turns repeat calls into no-ops, so
	 * a second back press or key event does not run this again.
	 */
	private void closeActivities() {
		if (appManager != null) {
			appManager.finishActivity(GeneralH5Activity.class);
			MyActivity main = (MyActivity) appManager.getActivity(MyActivity.class);
			if (main != null) {
				main.refreshUserInfo();
			}
			appManager = null;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_general_h5);
		// ! save the reference to app manager
		if (this.appManager == null) {
			this.appManager = AppManager.getAppManager();
			this.appManager.addActivity(this);
		}
		// ! init the click listener
		GeneralH5Activity.sTitleClickListener = this;
		// ! try to retrieve the url address
		final Bundle bundle = this.getIntent().getExtras();
		// Without extras, title and url stay null and entrance stays 0, and that null url is what
		// the page load below receives.
		if (bundle != null) {
			this.title = bundle.getString("title");
			this.url = bundle.getString("m_strUrl");
			this.entrance = bundle.getInt("entrance", 0);
			this.needRefresh = bundle.getBoolean("needRefresh", false);

			this.logger.debug("title=%s,m_strUrl=%s,entrance=%s", this.title, this.url, this.entrance);
		}
		// ! save the initial url for temp
		this.initialUrl = this.url;
		// ! initialize the views
		this.startLoading();
		// startLoading has already created the handler and shown the progress dialog before the
		// title bar views are set up.
		this.initViews();
		// ! get web setting and set the options
		this.webView = (BridgeWebView) this.findViewById(R.id.general_h5_webview);
		final WebSettings webSet = this.webView.getSettings();
		// JavaScript has to be on for the bridge handlers attached after loadUrl to talk to the
		// page.
		webSet.setJavaScriptEnabled(true);
		webSet.setJavaScriptCanOpenWindowsAutomatically(true);
		webSet.setBlockNetworkImage(false);

		webSet.setUseWideViewPort(true);
		webSet.setLoadWithOverviewMode(true);
		webSet.setSupportZoom(true); // 支持缩放
		webSet.setBuiltInZoomControls(true);

		webView.setDefaultHandler(new DefaultHandler());

		// LOAD_NO_CACHE makes every load, reloadUrl included, fetch from the network rather than
		// from a cached copy.
		webSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebChromeClient(new GeneralChromeClient(this));

		this.webView.setDefaultHandler(new GeneralJsHandler(this));
		this.webView.setOnLongClickListener(new GeneralLongClickListener(this));
		// The URL is loaded before GSKJSbridge, ActiveUtil and JsBridgeAgentApi register their
		// handlers on the same web view.
		this.webView.loadUrl(this.url);
		new GSKJSbridge().attachTo(webView, this, null);

		ActiveUtil.toNativeUrl(webView, this);
		new JsBridgeAgentApi().registerBridgeHandler(webView);

		// ! the error view and its retry button
		this.errorLayout = (RelativeLayout) findViewById(R.id.error_layout);
		this.retryButton = (TextView) this.findViewById(R.id.refresh_button);
		this.retryButton.setOnClickListener(new GeneralRetryListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where onCreate ended before webView was assigned.
		if (webView != null) {
			webView.stopLoading();
			webView.removeAllViews();
			webView.destroy();
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Only the back key is consumed (true); every other key returns false. Unlike onClick, the
		// entrance value is not consulted here.
		boolean skip = false;
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (this.webView.canGoBack()) {
					this.webView.goBack();
				} else {
					this.closeActivities();
					this.finish();
				}
				skip = true;
			}
		} catch (final Exception e) {
			this.finish();
		}
		return skip;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * initialize the views
	 */
	public void initViews() {
		this.titleView = (TextView) this.findViewById(R.id.title_text);
		this.titleView.setText(this.title);
		final LinearLayout back = (LinearLayout) this.findViewById(R.id.task_detail_back_layout);
		back.setOnClickListener(this);
		final ImageView shareImage = (ImageView) this.findViewById(R.id.task_detail_share_img);
		shareImage.setImageResource(R.drawable.icon_general_h5_share);
		final TextView shareActivity = (TextView) this.findViewById(R.id.task_detail_share_activity);
		final LinearLayout shareLayout = (LinearLayout) this.findViewById(R.id.task_detail_share_layout);
		// Both title actions start hidden; only showTitle makes one of them visible.
		shareActivity.setVisibility(View.GONE);
		shareLayout.setVisibility(View.GONE);
	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		// This handler is passed to ActiveHttpApi in startLoading and is separate from uiHandler.
		this.handler = new GeneralUiHandler(this);
	}

	private void reloadUrl() {
		// Reloads the current url, not initialUrl. Does nothing before the web view exists or when
		// StringUtil reports url empty, and logs rather than rethrows load errors.
		if (this.webView != null && !StringUtil.isEmpty(this.url)) {
			try {
				this.logger.debug("msg=%s,m_strUrl=%s", "reloadUrl", this.url);
				this.webView.loadUrl(this.url);
			} catch (final Exception e) {
				this.logger.error("error=%s", e);
			}
		}
	}

	private void startLoading() {
		// initHandler must run first because ActiveHttpApi is built with the handler it creates.
		this.initHandler();
		this.activeHttpApi = new ActiveHttpApi(this.handler);
		this.activeHttpApi.requestActiveShareInfo();
		ProgressUtil.showProgressDialog(this, this.getResources().getString(R.string.loading));
	}

	private void showSharePopup() {
		final Map<String, Object> dataMap = new HashMap<String, Object>();
		// The shared URL is the one the screen was opened with, not wherever the page has since
		// navigated; title and info come from shareTitle and shareInfo, which are empty strings
		// until set.
		this.shareUrl = this.url;
		this.shareOutUrl = GlobalConfiguration.getInstance().getShareOutUrl();
		dataMap.put("share_title", this.shareTitle);
		dataMap.put("share_info", this.shareInfo);
		dataMap.put("zyUrl", this.shareUrl);
		dataMap.put("outUrl", this.shareOutUrl);
		final H5SharePopupWindow popupWindow = new H5SharePopupWindow(this, dataMap, 5);
		popupWindow.showAtLocation(this.webView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * the utility method to show title style according to the mode
	 * 
	 * @param activity
	 *            the activity
	 * @param mode
	 *            the mode
	 */
	public static void showTitle(final Activity activity, final int mode) {
		// Looks the views up on the passed activity, so that activity must use this title bar
		// layout. Clicks go to sTitleClickListener, which is the GeneralH5Activity whose onCreate
		// ran most recently.
		final TextView rule = (TextView) activity.findViewById(R.id.task_detail_share_activity);
		final LinearLayout layout = (LinearLayout) activity.findViewById(R.id.task_detail_share_layout);
		if (mode == GeneralH5Activity.MODE_RULE) {
			rule.setVisibility(View.VISIBLE);
			rule.setOnClickListener(GeneralH5Activity.sTitleClickListener);
			rule.setText("积分规则");
			rule.setTextColor(activity.getResources().getColor(R.color.RGB_346));
			layout.setVisibility(View.GONE);
		} else if (mode == GeneralH5Activity.MODE_LAYOUT) {
			layout.setVisibility(View.VISIBLE);
			layout.setOnClickListener(GeneralH5Activity.sTitleClickListener);
			rule.setVisibility(View.GONE);
		} else {
			rule.setVisibility(View.GONE);
			layout.setVisibility(View.GONE);
		}
	}

	/**
	 * the utility method to start the activity with given parameters
	 * 
	 * @param activity
	 *            the activity
	 * @param title
	 *            the title
	 * @param url
	 *            the url address
	 * @param from
	 *            where it comes from
	 * @param bundle
	 *            the data bundle
	 */
	public final static void startActivity(final Activity activity, final String title, final String url, final int from,
			final Bundle bundle) {
		// A null activity makes this a silent no-op.
		if (activity != null) {
			final Intent intent = new Intent(activity, GeneralH5Activity.class);
			intent.putExtra("title", title);
			intent.putExtra("m_strUrl", url);
			intent.putExtra("entrance", from);
			// Bundle extras are added after title, m_strUrl and entrance, so a bundle carrying any
			// of those keys overrides the arguments; needRefresh can only arrive this way.
			if (bundle != null) {
				intent.putExtras(bundle);
			}
			activity.startActivity(intent);
		}
	}
}
