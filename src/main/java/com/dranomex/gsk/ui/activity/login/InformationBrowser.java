/*
 * Shows a web page passed in through the launching intent inside a WebBrowser view, with a title
 * bar and a toolbar for back, forward, refresh and close. onCreate reads the url and title,
 * registers the activity with AppManager and posts message 0 to the handler one second later, the
 * same message the refresh button sends at once. Swipe callbacks forward messages 1 and 2 to that
 * handler. The toolbar is made visible at once and removed through the hide_toolbar animation;
 * each show re-arms a single three-second Timer task, and toolbarVisible decides in onAnimationEnd
 * whether the view is really hidden.
 */
package com.dranomex.gsk.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.widget.SwipeStateListener;
import com.dranomex.gsk.widget.WebBrowser;

import java.util.Timer;

@SuppressLint("NewApi")
public class InformationBrowser extends BaseActivity implements
OnClickListener, AnimationListener,SwipeStateListener{

	private LinearLayout backButton;
	private LinearLayout closeButton;
	private LinearLayout forwardButton;
	private LinearLayout refreshButton;
	LinearLayout toolbarLayout;
	private ImageView loadingImage;
	LinearLayout loadingLayout;
	WebBrowser webBrowser = null;
	private AppManager appManager;
	
	private String url=null;
	private String title=null;

	/**
	 * Net count of back and forward steps taken from the toolbar: back subtracts one and forward
	 * adds one, each only when the browser could move. Starting from 0, back, back, forward leaves
	 * -1.
	 */
	int historyOffset = 0;
	Handler handler = new InformationBrowserHandler(this);
	/**
	 * Set by showToolbar and cleared by hideToolbar; onAnimationEnd reads it, so a show that
	 * arrives while the hide animation runs keeps the toolbar on screen.
	 */
	private boolean toolbarVisible;
	
	/**
	 * Holds at most one pending hide countdown; scheduleHide cancels the old timer before creating
	 * a new one, and cancelHide sets it back to null.
	 */
	private Timer hideTimer;
	
	private WebChromeClient chromeClient = new InformationBrowserAppCacheChromeClient(
			this);

	/**
	 * Makes toolbarLayout visible if the passed view is not already visible, then in both cases
	 * restarts the three-second countdown, so repeated calls keep pushing the hide back.
	 */
	void showToolbar(View layout) {
		toolbarVisible = true;
		if (layout.getVisibility() == View.VISIBLE) {
			scheduleHide();
		} else {
			toolbarLayout.setVisibility(View.VISIBLE);
			scheduleHide();
		}
	}

	/**
	 * Clears toolbarVisible before animating so onAnimationEnd can tell a finished hide from one
	 * overtaken by showToolbar; nothing is animated if the view is already hidden, and the view is
	 * set GONE only when the animation ends.
	 */
	final void hideToolbar(View view) {
		toolbarVisible = false;
		if (view.getVisibility() == View.VISIBLE) {
			Animation animation = AnimationUtils.loadAnimation(this,
					R.anim.hide_toolbar);
			animation.setAnimationListener(this);
			view.startAnimation(animation);
		}
	}

	/**
	 * Replaces any pending countdown with a new Timer whose task fires once after 3000 ms;
	 * java.util.Timer runs it on its own background thread, not the UI thread.
	 */
	private void scheduleHide() {
		cancelHide();
		hideTimer = new Timer();
		hideTimer.schedule(new InformationBrowserTask(this), 3000);
	}

	/**
	 * Asks AppManager to finish every tracked InformationBrowser and drops the reference, so a
	 * second call does nothing.
	 */
	private void releaseAppManager() {
		if (appManager != null) {
			appManager.finishActivityOfClass(InformationBrowser.class);
			appManager = null;
		}
	}
	
	/**
	 * The return area closes this screen through onClick; the message button gets a listener but
	 * is hidden, and its id has no case in onClick, so clicks on it would fall to the default
	 * branch.
	 */
	public void initTitleBar(Activity activity){
		//返回按钮
		LinearLayout backBtn = (LinearLayout)activity.findViewById(R.id.layout_return_title);
		backBtn.setOnClickListener(this);
		
		ImageView homeBtn = (ImageView)activity.findViewById(R.id.btn_msg);
		homeBtn.setOnClickListener(this);
		homeBtn.setVisibility(View.GONE);
		homeBtn.setBackgroundResource(R.drawable.title_camera_btn);
		TextView titleTextView = (TextView)activity.findViewById(R.id.tv_title);
		titleTextView.setText(title);
		
	}

	/**
	 * Looks the image up on every call, and its background must be an AnimationDrawable or the
	 * cast fails. Stopping before starting restarts the frames from the first one, because start
	 * has no effect on a drawable that is already running.
	 */
	public void setLoadingVisible(boolean visible) {
		loadingImage = (ImageView) findViewById(R.id.iv_infomation_animation);
		AnimationDrawable ad = (AnimationDrawable)loadingImage.getBackground();
		if (visible) {
			loadingImage.setVisibility(View.VISIBLE);
			ad.stop(); 
			ad.start();
		} else {
			loadingImage.setVisibility(View.GONE);
			ad.stop(); 
		}
	}

	/**
	 * Binds the toolbar buttons, configures the web settings and then loads url, which comes from
	 * the intent in onCreate and stays null if no extras were passed.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void initBrowser() {

		webBrowser = (WebBrowser) findViewById(R.id.wb_webbrowser);
		webBrowser.setListener(this);
		webBrowser.setWebChromeClient(new InformationBrowserChromeClient(this));

		toolbarLayout = (LinearLayout) findViewById(R.id.ly_tools_bar);

		WebSettings webSettings = webBrowser.getSettings();
		backButton = (LinearLayout) findViewById(R.id.iv_browser_back);
		backButton.setOnClickListener(this);

		refreshButton = (LinearLayout) findViewById(R.id.iv_browser_refresh);
		refreshButton.setOnClickListener(this);

		closeButton = (LinearLayout) findViewById(R.id.iv_browser_close);
		closeButton.setOnClickListener(this);

		forwardButton = (LinearLayout) findViewById(R.id.iv_browser_forward);
		forwardButton.setOnClickListener(this);

		// 使用宽视口
		webSettings.setUseWideViewPort(true);
		// 以概览模式加载页面
		webSettings.setLoadWithOverviewMode(true);
		// 设置单列显示
		webSettings
				.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);

		// 设置支持javascript
		webSettings.setJavaScriptEnabled(true);
		// 设置webView页面的字符编码模式
		webSettings.setDefaultTextEncodingName("gb2312");
		
		// 支持表单数据保存
		webSettings.setSaveFormData(true);
		 
		// Cached resources are used even when stale; the network is asked only when nothing is
		// cached.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); 
                
		//开启应用缓存
        webSettings.setAppCacheEnabled(true);
		
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
		// 设置浏览器缓存机制
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置app缓存文件最大值 
        webSettings.setAppCacheMaxSize(8*1024*1024);
        //打开缓存功能
        webSettings.setAppCacheEnabled(true);


        webSettings.setAllowFileAccess(true);

		webSettings.setDomStorageEnabled(true);

		webSettings.setDatabaseEnabled(true); 
		// getDir with mode 0 returns the app's private "database" directory, creating it if it
		// does not exist.
		String databasePath = getApplicationContext().getDir("database", 0).getPath();
		webSettings.setDatabasePath(databasePath);
		
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

		webSettings.setAppCachePath(getDir("netCache", 0).getAbsolutePath());
		
		String appCacheDir = getApplicationContext().getDir("cache", 0).getPath();
		webSettings.setAppCachePath(appCacheDir);


		webBrowser.setWebChromeClient(chromeClient);
		
		// Loading starts only after every setting above is applied, so the first request already
		// uses them.
		webBrowser.loadUrl(url);

	}

	public void cancelHide() {
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer = null;
		}
	}

	/**
	 * Reports the start of a swipe to the handler as message 1, so the toolbar work is done on the
	 * handler's thread rather than inside the swipe callback.
	 */
	@Override
	public void onSwipeStart() {
		handler.sendEmptyMessage(1);

	}

	/**
	 * Reports the end of a swipe as message 2 through the same handler.
	 */
	@Override
	public void onSwipeEnd() {
		handler.sendEmptyMessage(2);

	}

	/**
	 * Runs after the hide_toolbar animation; the toolbar is removed only if no showToolbar call
	 * has set the flag again in the meantime, and the pending countdown is dropped.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (!toolbarVisible) {
			toolbarLayout.setVisibility(View.GONE);
			cancelHide();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	/**
	 * Back and forward move only when history allows and keep historyOffset in step; refresh goes
	 * through handler message 0; the title return releases AppManager first, while close only
	 * finishes.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_return_title:
				releaseAppManager();				
				InformationBrowser.this.finish();
				break;
			case R.id.iv_browser_back:
				if (webBrowser.canGoBack()) {
					webBrowser.goBack();
					historyOffset--;
				}
				break;
			case R.id.iv_browser_forward:
				if (webBrowser.canGoForward()) {
					webBrowser.goForward();
					historyOffset++;
				}
				break;
			case R.id.iv_browser_refresh:
				handler.sendEmptyMessage(0);
				break;
			case R.id.iv_browser_close:
				InformationBrowser.this.finish();
				break;
			default:
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// StrictMode is relaxed for this thread before anything else runs, so disk or network work
		// on the main thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()    
		.permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_browser);
		loadingLayout=(LinearLayout)findViewById(R.id.layout_loading);
		loadingLayout.setVisibility(View.VISIBLE);	
		this.setLoadingVisible(true);
		
		// title starts null, so on a fresh instance both values come from the extras whenever
		// extras exist; without extras url and title stay null.
		if(getIntent().getExtras() != null && (title == null || title.equals(""))){
			url=getIntent().getExtras().getString("url");
			title=getIntent().getExtras().getString("title");
		}
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		

		
		this.initTitleBar(this);
		Message message = new Message();
		message.what=0;
		// Message 0 is delivered one second after creation, the same code the refresh button sends
		// immediately.
		handler.sendMessageDelayed(message, 1000);
		
	}

	@Override
	public void onDestroy() {
		hideTimer = null;
		toolbarVisible = false;
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases AppManager and finishes; other keys return false without calling super, so
		// the superclass never sees them.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			releaseAppManager();
			InformationBrowser.this.finish();
			return true;
		}
		return false;
	}

}
