/*
 * Shows the help centre page in a BridgeWebView with JavaScript on and caching off, behind a
 * covering layout that acts as a loading and error screen. The WebViewClient shows the cover when
 * a page starts, posts MSG_PAGE_LOADED to hide it when loading finishes, and posts
 * MSG_PAGE_LOAD_FAILED to keep it when an error arrives; tapping the retry text loads helpUrl
 * again. The back area and the hardware Back key step back through web history before closing,
 * while the right-side text closes at once. A GSKJSbridge is attached after the first load starts.
 */
package com.dranomex.gsk.ui.activity.myself.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.controller.GSKJSbridge;
import com.dranomex.gsk.jsBridge.BridgeWebView;
import com.dranomex.gsk.jsBridge.DefaultHandler;
import com.dranomex.gsk.ui.activity.myself.MyselfWebViewUtil;

/**
 * 帮助页面
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Message codes for handler: loaded hides the cover and sets pageLoaded, failed shows the
	 * cover.
	 */
	private static final int MSG_PAGE_LOADED = 0;
	private static final int MSG_PAGE_LOAD_FAILED = 1;

	private AppManager appManager;
	private TextView titleText;
	private Button closeButton;
	private Logger logger = Logger.getLogger(HelpActivity.class);

	BridgeWebView webView;
	
	String title;
	/**
	 * Read once when the instance is built, before onCreate runs.
	 */
	public String helpUrl = MyselfWebViewUtil.getHelpUrl();
	/**
	 * Not set to true anywhere in this class, so the title comes from the title field.
	 */
	boolean hasCustomTitle = false;
	
	RelativeLayout contentLayout;
	private TextView actionText;
	// 声明标志位来判断是否加载完成
	private boolean pageLoaded = false;
	/**
	 * Reset in onPageStarted and set in onReceivedError; onPageFinished checks it so the cover is
	 * not hidden after an error.
	 */
	private boolean loadFailed = false;
	/**
	 * Built during field initialisation on the main thread, so handleMessage runs there and may
	 * change view visibility.
	 */
	Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAGE_LOADED:
                    contentLayout.setVisibility(View.GONE);
                    pageLoaded = true;
                    break;
                case MSG_PAGE_LOAD_FAILED:
                    contentLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };
    
	private void initTitleBar(Activity activity, String title) {
		LinearLayout backLayout = (LinearLayout) activity.findViewById(R.id.back_lay);
		backLayout.setOnClickListener(this);
		ImageView header = (ImageView) activity.findViewById(R.id.header);
		header.setOnClickListener(this);
		// GONE rather than INVISIBLE, so the header takes no space in the title bar.
		header.setVisibility(View.GONE);
		titleText = (TextView) activity.findViewById(R.id.public_title);
		titleText.setText(title);
		if (hasCustomTitle == true) {
			titleText.setText(getString(R.string.helpcenter));
		}
		// The right-side text view is reused as a visible close button.
		closeButton = (Button) findViewById(R.id.right_txt);
		closeButton.setOnClickListener(this);
		closeButton.setVisibility(View.VISIBLE);
		closeButton.setText("关闭");
		closeButton.setTextColor(getResources().getColor(R.color.title_filing_font_color));

	}
	 // 移出栈中的(设定页)
	  private void removeActivity() {
          if (appManager != null) {
              appManager.removeActivity(HelpActivity.class);
              appManager = null;
          }
      }
	  
	  public void reloadPage() {
	        // Reloads whatever page the WebView currently shows, not necessarily helpUrl.
	        webView.reload();
	  }
	  
	  @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	        super.onActivityResult(requestCode, resultCode, intent);
	    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_lay: // 返回
			// History is walked back first; the activity closes only when the WebView has no
			// earlier page.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				removeActivity();
				finish();
			}
			break;
		case R.id.right_txt: // 关闭
			removeActivity();
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		title = getString(R.string.helpcenter);
		pageLoaded = false;
		// 加入Activity栈
		if (appManager == null) {
			appManager = AppManager.getAppManager();
			appManager.addActivity(this);
		}
		webView = (BridgeWebView) findViewById(R.id.webView);
		contentLayout = (RelativeLayout) findViewById(R.id.stage_container_detail);
		actionText = (TextView) findViewById(R.id.action_text);
		actionText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A retry goes through onPageStarted, which clears loadFailed and shows the cover
				// again.
				webView.loadUrl(helpUrl);
			}
		});
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许WebView使用JavaScript打开窗口
		webSettings.setBlockNetworkImage(false); // 允许加载网络图片
		webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webView.setDefaultHandler(new DefaultHandler());
        
        // Pages are always loaded from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		initTitleBar(this, title);
		webView.setCustomWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After a failed load the covering layout stays, so the retry remains available.
                if (loadFailed) {
                    return;
                }
                // Removes any queued failure message before posting the loaded message, so only
                // the loaded message acts on the cover.
                handler.removeMessages(MSG_PAGE_LOAD_FAILED);
                handler.sendEmptyMessage(MSG_PAGE_LOADED);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                // Shows the cover at the start of each page load, including reloads and history
                // steps.
                if (contentLayout.getVisibility() != View.VISIBLE) {
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
                handler.sendEmptyMessage(MSG_PAGE_LOAD_FAILED);
            }

        });
		
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// On API 19 and above, network image loading is unblocked again at every progress
				// step.
				if (Build.VERSION.SDK_INT >= 19) {
					view.getSettings().setBlockNetworkImage(false);
				}
			}
		});
		
		//禁用保存图片功能:
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press
                // handling, such as the save-image menu, never starts.
                return true;
            }
        });
		
		// The first load starts before the bridge below is attached.
		webView.loadUrl(helpUrl);
		
		GSKJSbridge bridge = new GSKJSbridge();
		bridge.attachTo(webView, this, null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is always consumed, either as a history step or as a close.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				removeActivity();
				finish();
			}
			return true;
		} else {
			// Other keys return false without going to the base class.
			return false;
		}
	}
}
