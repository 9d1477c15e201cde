/*
 * Hosts a bridge-enabled WebView for the points and activity pages. Callers open it through
 * startMyScoreActivity, which packs the URL and the origin into the Intent. onCreate configures
 * the WebView, reads those extras, attaches the Score* listeners, then loads the page and
 * registers the JsBridge handlers. The static current field lets hideCloseBtn reach the newest
 * instance. The package-visible fields are read and written by the helper listener classes.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.DialogUtil;

public class MyScoreActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(MyScoreActivity.class);
    private AppManager appManager;
    /**
     * Read by ScoreReloadListener. It is assigned in onCreate before any listener can fire.
     */
    BridgeWebView webView;
    /**
     * Default page, replaced by readIntentExtras before the first load.
     */
    String activeUrl = GlobalConfiguration.getInstance().onConfiguredHost("http://192.168.164.199/integration/integration.html");
    private String activeId = "0";
    private String eventId = "-1";
    private RelativeLayout webLayout;
    private TextView refreshView;
    /**
     * Starts as the fixed title and is overwritten by ScoreChromeClient whenever the page reports
     * its own title.
     */
    String pageTitle;
    TextView titleView;

    /**
     * 最近打开的积分页面, for hideCloseBtn.
     */
    private static MyScoreActivity current;

    /**
     * 1: opened by registration instead of the main tabs, so closing the page opens them.
     */
    private int from = 0;

    /**
     * 绑定手机的选择弹框
     */
    Dialog choiceDialog;

    /**
     * Both dialog listeners are created by field initializers, before onCreate, so they exist
     * before showChoiceDialog passes them on.
     */
    View.OnClickListener cancelListener = new DialogDismissListener(this);

    /**
     * 跳入到绑定手机页面
     */
    View.OnClickListener bindListener = new BindMobileClickListener(this);

    /**
     * 积分页面的URL地址
     */
    public static final String INTEGRATION_URL = GlobalConfiguration.getInstance().onConfiguredHost("http://192.168.164.199/integration/integration.html");

    /**
     * Finds the title-bar views, hides the settings icon and turns the right-hand text view into a
     * rules link, which onClick routes to ImproveLivenessActivity.
     */
    private void initTitleBar(Activity activity, String title) {
        LinearLayout returnButton = (LinearLayout) activity
                .findViewById(R.id.linearLayout_button_send);
        returnButton.setOnClickListener(this);
        ImageView mBluetoothButton = (ImageView) activity
                .findViewById(R.id.imageView_setting);
        mBluetoothButton.setOnClickListener(this);
        mBluetoothButton.setVisibility(View.GONE);

        titleView = (TextView) activity.findViewById(R.id.textView_icon_send);
        titleView.setText(title);

        // Looked up on this activity, not on the parameter. The two are the same because onCreate
        // passes this.
        TextView circleButton = (TextView) findViewById(R.id.text_view_more);
        circleButton.setVisibility(View.VISIBLE);
        circleButton.setOnClickListener(this);
        circleButton.setText("积分规则");
        circleButton.setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * 判断是否绑定手机Dialog
     */
    private void showChoiceDialog(String msg) {

        // 绑定手机的弹框
        choiceDialog = DialogUtil.showChoiceDialog(MyScoreActivity.this, msg,
                getString(R.string.str_cancel), getString(R.string.str_bind),
                cancelListener, bindListener);
    }

    /**
     * 打开积分/活动页面: param is appended to url as given.
     */
    public static void startMyScoreActivity(Activity activity, String url, String param, int from) {
        Intent intent = new Intent(activity, MyScoreActivity.class);
        // Plain concatenation: url "a.html" with param "?id=3" gives "a.html?id=3". A null param
        // appends the text "null".
        intent.putExtra("activeUrl", url + param);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * 游戏页面加载后隐藏关闭按钮 (GSKJSbridge "action.loadGamePage").
     */
    public static void hideCloseBtn() {
        // Does nothing when no score page is alive. Otherwise the newest instance's return button
        // is hidden, not removed.
        if (current != null) {
            current.findViewById(R.id.linearLayout_button_send).setVisibility(View.GONE);
        }
    }

    // 与调用该Activity的地方进行传值
    private void readIntentExtras() {
        // Every call replaces the defaults. getStringExtra gives null for a missing key, and
        // getIntExtra falls back to 0.
        if (getIntent() != null) {
            activeUrl = getIntent().getStringExtra("activeUrl");
            activeId = getIntent().getStringExtra("activeId");
            eventId = getIntent().getStringExtra("eventId");
            from = getIntent().getIntExtra("from", 0);
        }
    }

    private void removeFromAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(MyScoreActivity.class);
            appManager = null;
        }
    }

    public void reloadPage() {

        // 刷新
        webView.reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_button_send: {
                // A from value of 1 means the main tabs are not underneath, so they are started
                // before this page closes.
                if (from == 1) {
                    startActivity(new Intent(this, MainTabActivity.class));
                }
                removeFromAppManager();
                finish();
                break;
            }
            case R.id.text_view_more: {
                Intent intent = new Intent(MyScoreActivity.this,
                        ImproveLivenessActivity.class);
                // Tells ImproveLivenessActivity that it was opened from this page.
                intent.putExtra("from_which_activity", 1);
                startActivity(intent);

                break;
            }

            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integration);
        // Set first, so hideCloseBtn works from the moment the page starts loading.
        current = this;

        pageTitle = "活动";

        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        webView = (BridgeWebView) findViewById(R.id.wv_active);
        webLayout = (RelativeLayout) findViewById(R.id.layout_webview);
        refreshView = (TextView) findViewById(R.id.text_view_reload_webview);
        // Created here rather than as a field because refreshView exists only after
        // setContentView.
        refreshView.setOnClickListener(new ScoreReloadListener(this));

        // WebSettings参数设置
        WebSettings webSettings = webView.getSettings();
        // The page can call the bridge handlers registered at the end of onCreate only with
        // JavaScript enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // 调用使用添加js绑定
        webView.setDefaultHandler(new DefaultHandler());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The app cache calls were removed from the platform in API 33.
        if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = this.getApplicationContext()
                .getCacheDir().getAbsolutePath();
        if (Build.VERSION.SDK_INT < 33) webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT < 33) webSettings.setAppCacheEnabled(true);

        // Runs before readIntentExtras, so the title starts as pageTitle and is never taken from
        // the Intent.
        initTitleBar(this, pageTitle);

        // Must run before loadUrl, since it sets activeUrl.
        readIntentExtras();

        webView.setWebViewLoadListener(new ScorePageListener(this));
        webView.setWebChromeClient(new ScoreChromeClient(this));
        webView.setOnLongClickListener(new ScoreLongClickBlocker(this));

        // The load runs asynchronously, and the bridge handlers below are added in the same
        // main-thread pass.
        webView.loadUrl(activeUrl);
        ActiveUtil.toNativeUrl(webView, MyScoreActivity.this);
        JsBridgeAgentApi jsBridgeAgentApi = new JsBridgeAgentApi();
        jsBridgeAgentApi.registerBridgeHandler(webView);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if this is still the newest page, so destroying an older instance never
        // drops a newer one.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

}
