/*
 * Hosts the news tab, a bridge-enabled WebView that loads the configured news home URL, and drives
 * title-bar controls that live in the host tab activity. onCreate sets up the web view, its
 * clients, the openid init data and the deleteComment handler. attachToActivity must then be
 * called to record the host; after that, initTitleBar adjusts the host's title bar only while the
 * news tab is current. The helper listener classes in this package read webView, shareDialog and
 * fontDialog directly. A back press clears backEnabled and posts TopNewsResetRunnable one second
 * later.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.DefaultHandler;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.base.TabHostActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/*
 * 新闻标签入口
 */
public class TopNewsActivity extends BaseActivity implements View.OnClickListener {
	Logger logger = Logger.getLogger(TopNewsActivity.class);
	/**
	 * Set in attachToActivity. initTitleBar reads the host's title bar through it, so it must be set
	 * before initTitleBar runs on the news tab.
	 */
	private WeakReference<Activity> activityRef;
	private ImageView backImage;
	private ImageView moreImage;
	private TabWidget tabWidget;
	/**
	 * Package-visible so the listener, callback and handler classes in this package can drive the
	 * page directly.
	 */
	BridgeWebView webView;
	TextView titleView;
	private ProgressBar progressBar;
	/**
	 * Holds the dialog last opened by onClick; listeners dismiss it before acting, and their null
	 * check covers clicks before any dialog exists.
	 */
	Dialog shareDialog;
	/**
	 * Set by showFontDialog; each font-size listener dismisses it before sending its bridge call.
	 */
	Dialog fontDialog;
	RelativeLayout errorLayout;
	private TextView reloadText;
	/**
	 * Text that initTitleBar writes into the host title bar; onCreate sets it to the news tab
	 * name.
	 */
	String titleText;
	/**
	 * toolbarVisible decides whether initTitleBar shows the back, more and collection views. customTitle
	 * makes the title fall back to the tab name.
	 */
	boolean toolbarVisible = false;
	boolean customTitle = false;
	boolean firstLoad = true;
	/**
	 * While false, back presses are ignored; onClick clears it on each accepted press.
	 */
	boolean backEnabled = true;
	/**
	 * Any message sent here hides the web view and shows the error layout, via
	 * TopNewsActivityHandler.
	 */
	Handler reloadHandler = new TopNewsActivityHandler(this);

	/**
	 * Expects a JSON object with string keys title, detailId and imgUrl, each URL-decoded as
	 * UTF-8; for example a title of "A%20B" or "A+B" decodes to "A B". A missing key throws
	 * JSONException, and a top-level array or string makes the cast throw ClassCastException, both
	 * reaching the caller.
	 */
	final ImageEntry parseNewsItem(String json) throws UnsupportedEncodingException,JSONException {
		JSONTokener jsonParser = new JSONTokener(json);
		JSONObject jsonObj = (JSONObject) jsonParser.nextValue();
		ImageEntry news = new ImageEntry();
		String title = URLDecoder.decode(jsonObj.getString("title"),"utf-8");
		String detailId = URLDecoder.decode(jsonObj.getString("detailId"),"utf-8");
		String imgUrl = URLDecoder.decode(jsonObj.getString("imgUrl"),"utf-8");
		
		// Only id, imageUrl and title are filled; every other ImageEntry field keeps its initial
		// value.
		news.id = detailId;
		news.imageUrl = imgUrl;
		news.title = title;
		return news;
	}
	
	/**
	 * Created with the activity, so it posts to that thread's looper; onClick uses it for the
	 * delayed back reset.
	 */
	Handler handler = new Handler();

	private AppManager appManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topnewslayout);
		// Flags are set again here so that each creation starts from the same title-bar state.
		firstLoad = true;
		toolbarVisible = false;
		titleText = getString(R.string.tab_news_name);

		// Registers this instance with the shared AppManager only once; releaseAppManager asks the
		// same manager to finish this class.
		if(appManager==null){
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		webView = (BridgeWebView) findViewById(R.id.web_content);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		errorLayout = (RelativeLayout)findViewById(R.id.error_layout);
		reloadText =  (TextView) findViewById(R.id.reload_text);
		// Reload reads getHomeUrl again, so it follows the current configuration.
		reloadText.setOnClickListener(new ReloadClickListener(this));
		WebSettings webSettings = webView.getSettings();

		// 设置缓存模式
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		// JavaScript must be on for the bridge handlers and the init data to reach the page.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBlockNetworkImage(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true); // 设置是否支持变焦
		webSettings.setBuiltInZoomControls(true);

		webView.setDefaultHandler(new DefaultHandler());

		// 启用DOM storage
		webSettings.setDomStorageEnabled(true);

		// 设置默认的页面渲染优先级
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// The WebView app cache (setAppCacheMaxSize/Path/Enabled) was removed in API 33.
		// 设置是否允许访问文件数据
		webSettings.setAllowFileAccess(true);

		// Turns on WebView content debugging only on API 19 or later for debuggable builds.
		TopNewsUtils.h5DebugMethod(TopNewsActivity.this,webView);

		// The load listener, chrome client and long-click listener all get this activity, so they
		// can reach its package-visible fields.
		webView.setWebViewLoadListener(new TopNewsWebViewClient(this));
		webView.setWebChromeClient(new TopNewsChromeClient(this));
		webView.setOnLongClickListener(new TopNewsLongClickListener(this));

		// The home URL is loaded before the init data and the deleteComment handler are set on the
		// same web view.
		webView.loadUrl(getHomeUrl());
		// The page's init data carries the current user id under openid; if put throws, the error
		// is printed and an empty object is sent.
		JSONObject data = new JSONObject();
		try{
			data.put("openid", SysConstant.currentUid);
		}catch (Exception e){
			e.printStackTrace();
		}
		webView.setInitData(data);
		// Page calls to deleteComment are handled by TopNewsJsBridgeHandler.
		webView.registerHandler("deleteComment", new TopNewsJsBridgeHandler(this));
	}

	/**
	 * Read from GlobalConfiguration on each call, so onCreate, reload and the background return
	 * all use the current value.
	 */
	final String getHomeUrl() {
		return GlobalConfiguration.getInstance().getNews();
	}

	/**
	 * Asks AppManager to finish activities of this class and drops the reference, so a second call
	 * does nothing.
	 */
	private void releaseAppManager(){
		if(appManager!=null){
			appManager.finishActivityOfClass(TopNewsActivity.class);
			appManager = null;
		}
	}

	/**
	 * Stores the tab widget and only a weak reference to the host activity, then refreshes the
	 * title bar. It must run before initTitleBar is used on the news tab.
	 */
	public void attachToActivity(Activity activity, String id,
			TabWidget tabWidget) {
		this.tabWidget = tabWidget;

		this.activityRef = new WeakReference<Activity>(activity);

		initTitleBar();

		// The backgrounded flag is consumed here, so only the first attach after returning reloads
		// the home page.
		if (BaseActivity.wasBackgrounded) {
			BaseActivity.wasBackgrounded = false;
			webView.loadUrl(getHomeUrl());
		}
	}

	/**
	 * Does nothing unless the host's current tab name equals the news tab name, ignoring case;
	 * otherwise it looks up every view in the host activity, not in this one.
	 */
	public void initTitleBar() {
		if (TabHostActivity.currentTab
				.equalsIgnoreCase(getString(R.string.tab_news_name))) {
			Activity activity = activityRef.get();

			LinearLayout backView = (LinearLayout)activity.findViewById(R.id.back_layout);
			backImage = (ImageView) activity.findViewById(R.id.back_btn);
			moreImage = (ImageView) activity.findViewById(R.id.comment);
			LinearLayout collectionView = (LinearLayout) activity
					.findViewById(R.id.comment_layout);

			LinearLayout fontView = (LinearLayout) activity
					.findViewById(R.id.font_layout);
			ImageView fontImage = (ImageView) activity
					.findViewById(R.id.font);
			// The font icon and, below, the font layout are hidden whatever toolbarVisible says.
			fontImage.setVisibility(View.GONE);
			// Only the visible branch attaches this activity as click listener on the back and
			// collection layouts.
			if(toolbarVisible){
				backView.setVisibility(View.VISIBLE);
				backView.setOnClickListener(this);
				backImage.setVisibility(View.VISIBLE);
				moreImage.setVisibility(View.VISIBLE);
				moreImage.setBackgroundResource(R.drawable.selector_title_more_btn);
				collectionView.setVisibility(View.VISIBLE);
				collectionView.setOnClickListener(this);
			}else{

				backView.setVisibility(View.GONE);
				backImage.setVisibility(View.GONE);
				moreImage.setVisibility(View.GONE);

				moreImage.setVisibility(View.GONE);
				collectionView.setVisibility(View.GONE);
			}
			fontView.setVisibility(View.GONE);
			
			// titleView is kept in a field so other classes in the package can update it;
			// customTitle then replaces titleText with the tab name.
			titleView = (TextView) activity.findViewById(R.id.sys_title_tv);
			titleView.setText(titleText);
			if(customTitle){
				titleView.setText(getString(R.string.tab_news_name));
			}
		}
	}

	/**
	 * Keeps the returned dialog in fontDialog so each of the four size listeners can dismiss it
	 * before calling the page.
	 */
	public void showFontDialog() {
		fontDialog = DialogUtil.showFontDialog(this, new SmallFontClickListener(this), new MiddleFontClickListener(this), new LargeFontClickListener(this), new MostLargeFontClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Built while the activity is constructed; onClick passes the first two to the dialog as the
	 * collect and forward entries, in that order.
	 */
	View.OnClickListener favoriteListener = new TopNewsCollectClickListener(this);
	View.OnClickListener forwardListener = new ForwardClickListener(this);
	View.OnClickListener fontListener = new FontDialogClickListener(this);
	View.OnClickListener errorListener = new ErrorReportClickListener(this);

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 返回按钮
        case R.id.back_layout:
            // An accepted press goes back only if the page has history, but it always clears
            // backEnabled and schedules TopNewsResetRunnable after 1000 ms.
            if(backEnabled){
                if(webView.canGoBack()){
                    webView.goBack();
                }

                backEnabled = false;
                handler.postDelayed(new TopNewsResetRunnable(this), 1000);
            }

        	break;
		// 更多按钮和收藏按钮
		case R.id.comment_layout:
		case R.id.comment:
            // The collection layout and the more button open the same dialog; entry order matches
            // listener order.
            shareDialog = DialogUtil.showDialog(
                    this,
                    new String[]{"收藏", "转发"},
                    new View.OnClickListener[]{favoriteListener, forwardListener});
			break;
		default:
			break;
		}

	}
}
