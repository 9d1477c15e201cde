/*
 * Shows one news page in a bridge-enabled WebView, opened by intent with a newsUrl extra and
 * falling back to the configured news home URL. onCreate registers with AppManager, binds the
 * title bar, reads the URL and only then sets up and loads the web view. The more button opens a
 * collect/forward dialog whose listeners ask the page for the current item through jsonJsBr and
 * parse the reply with parseNewsItem. Back steps through web history, with canGoBack ignoring
 * presses for one second after each step, and finishes the activity when no history is left.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.DefaultHandler;
import com.dranomex.gsk.model.bean.ImageEntry;
import com.dranomex.gsk.ui.utils.DialogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TopNewsContentActivtiy extends BaseActivity implements View.OnClickListener {
	Logger logger = Logger.getLogger(TopNewsActivity.class);
	private ImageView backImage;
	private ImageView moreImage;
	BridgeWebView webView;
	Dialog shareDialog;
	RelativeLayout errorLayout;
	private TextView reloadText;
	/**
	 * Only a null value falls back to the home URL in onCreate; an empty string is loaded as is.
	 */
	String newsUrl;
	/**
	 * startActivity builds a hotspot URL only for types 2 and 3; type 1 passes newsUrl through
	 * unchanged.
	 */
	public static final int FROM_TYPE_1 = 1;
	public static final int FROM_TYPE_2 = 2;
	public static final int FROM_TYPE_3 = 3;

	/**
	 * Parses the jsonJsBr reply as a JSON object with title, detailId and imgUrl, each URL-decoded
	 * as UTF-8; for example "A%20B" becomes "A B". A missing key or a non-object reply throws, and
	 * CollectCallback and ShareCallback catch both as Exception.
	 */
	final ImageEntry parseNewsItem(String json) throws UnsupportedEncodingException,JSONException {
		JSONTokener jsonParser = new JSONTokener(json);
		JSONObject jsonObj = (JSONObject) jsonParser.nextValue();
		ImageEntry news = new ImageEntry();
		String title = URLDecoder.decode(jsonObj.getString("title"),"utf-8");
		String detailId = URLDecoder.decode(jsonObj.getString("detailId"),"utf-8");
		String imgUrl = URLDecoder.decode(jsonObj.getString("imgUrl"),"utf-8");

		// Only id, imageUrl and title are filled, so ShareCallback sees the initial value of
		// sourceSite.
		news.id = detailId;
		news.imageUrl = imgUrl;
		news.title = title;
		return news;
	}

	/**
	 * Created with the activity, so the back re-enable runnable runs on that thread's looper.
	 */
	Handler handler = new Handler();
	Handler backHandler = new ContentMessageHandler(this);
	/**
	 * Cleared after each web back step and set again by BackEnableRunnable one second later;
	 * onClick ignores back while it is false.
	 */
	boolean canGoBack = true;
	boolean loading = false;
	private AppManager appManager;

	/**
	 * Binds the title-bar buttons to onClick and the reload text to ContentReloadClickListener,
	 * and looks up errorLayout.
	 */
	private void initViews() {
		backImage = (ImageView) findViewById(R.id.back_btn);
		moreImage = (ImageView) findViewById(R.id.comment);
		
		// The more button is always shown here, because the comment id is reused as the share
		// entry.
		moreImage.setImageResource(R.drawable.selector_title_more_btn);
		moreImage.setVisibility(View.VISIBLE);

		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		errorLayout = (RelativeLayout)findViewById(R.id.error_layout);
		reloadText =  (TextView) findViewById(R.id.reload_text);
		reloadText.setOnClickListener(new ContentReloadClickListener(this));
	}

	private void initWebView() {
		// This layout's web view uses the commentWebView id, not the web_content id used by the
		// news tab.
		webView = (BridgeWebView) findViewById(R.id.commentWebView);
		WebSettings webSetting = webView.getSettings();

		webSetting.setJavaScriptEnabled(true);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setBlockNetworkImage(false);
		webSetting.setUseWideViewPort(true);
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setSupportZoom(true); // 设置是否支持变焦
		webSetting.setBuiltInZoomControls(true);

		webView.setDefaultHandler(new DefaultHandler());

		// 设置缓存模式
		webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

		// 启用DOM storage
		webSetting.setDomStorageEnabled(true);

		// 设置默认的页面渲染优先级
		webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// The WebView app cache (setAppCacheMaxSize/Path/Enabled) was removed in API 33.
		// 设置是否允许访问文件数据
		webSetting.setAllowFileAccess(true);

		// The load listener, chrome client and long-click listener all get this activity, so they
		// can reach its package-visible fields.
		webView.setWebViewLoadListener(new ContentWebViewClient(this));
		webView.setWebChromeClient(new ContentChromeClient(this));
		webView.setOnLongClickListener(new ContentLongClickListener(this));
		// Loads newsUrl immediately, so onCreate must settle newsUrl before calling initWebView.
		webView.loadUrl(newsUrl);
	}

	/**
	 * Used when back has no history left; clearing appManager makes any later call a no-op.
	 */
	private void releaseAppManager(){
		if(appManager!=null){
			appManager.finishActivityOfClass(TopNewsContentActivtiy.class);
			appManager = null;
		}
	}

	/**
	 * Starts nothing when activity is null. When StringUtil.isEmpty reports newsUrl empty and
	 * fromType is 2 or 3, the URL is built from hotSpotId by ForwordUtils.getHotSpotUrl. In any
	 * other case newsUrl is passed through unchanged, even if it is empty.
	 */
	public static void startActivity(Activity activity,int fromType,String newsUrl,String hotSpotId){
		if(activity!=null){
			if(StringUtil.isEmpty(newsUrl) && (fromType == FROM_TYPE_2||fromType == FROM_TYPE_3)){
				newsUrl = ForwordUtils.getHotSpotUrl(hotSpotId);
			}
			Intent it = new Intent(activity, TopNewsContentActivtiy.class);
			it.putExtra("newsUrl", newsUrl);
			activity.startActivity(it);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		// 返回按钮
		case R.id.back_btn:
			// With history, it steps back and blocks further presses for 1000 ms. Without history,
			// it finishes the activity through AppManager.
			if (canGoBack) {
				if(webView.canGoBack()){
					webView.goBack();
					canGoBack = false;
					handler.postDelayed(new BackEnableRunnable(this), 1000);
				}else{
					releaseAppManager();
					finish();
				}
			}
			break;

		// 分享按钮
		case R.id.comment:
            // Entries map to collectListener and shareListener in order; the dialog is kept so
            // each listener can dismiss it first.
            shareDialog = DialogUtil.showDialog(
                    this,
                    new String[]{"收藏", "转发"},
                    new View.OnClickListener[]{collectListener,shareListener});
			break;

		default:
			break;
		}

	}

	/**
	 * Built with this during construction; they read webView and shareDialog only when clicked,
	 * after onCreate has run.
	 */
	View.OnClickListener shareListener = new ShareClickListener(this);
	View.OnClickListener collectListener = new CollectClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newscontentslayout);

		// Registers this instance with the shared AppManager only once; releaseAppManager later
		// undoes it.
		if(appManager==null){
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}

		initViews();
		// The extras are read after initViews; a missing extra leaves newsUrl null, and the check
		// below replaces it.
		if(getIntent().getExtras()!=null){
			newsUrl = getIntent().getExtras().getString("newsUrl");
			logger.info("newsUrl = %s", newsUrl);
		}
		if(newsUrl == null){
            newsUrl = GlobalConfiguration.getInstance().getNews();
        }
		// Runs last, so the web view loads the final newsUrl.
		initWebView();
	}
}
