/*
 * Referral share screen that shows the user's code and a QR image and offers share, copy and
 * explanation actions. onCreate registers with AppManager, reads the opener's mode and id, starts
 * the share-info request through ActiveHttpApi with a progress dialog, and loads the QR image
 * after clearing it from the caches. The share text and URL fields start empty; the share popup
 * and the explanation screen get whatever those fields hold at the moment of the tap. Back
 * releases the AppManager entry and finishes.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.core.util.ForwordUtils;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.ActiveHttpApi;
import com.dranomex.gsk.ui.utils.IMUIHelper;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;
import com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/**
 * 我的活跃度的分享页面
 *
 */
public class MyActiveShareActivity extends BaseActivity implements
        View.OnClickListener {

    private AppManager appManager;

    public static final String QR_CODE_TYPE = "QRCode";

    Logger infoLogger = Logger.getLogger(MyActiveShareActivity.class);

    private TextView codeView;
    private LinearLayout backButton;
    private RelativeLayout rootLayout;
    private LinearLayout copyCodeButton;
    private ImageView infoButton;
    TextView copyLabel;
    String shareInfo = "";
    String shareImageUrl = "";
    String shareUrl = "";
    String shareTitle = "";
    private Logger logger = Logger
            .getLogger(MyActiveShareActivity.class);

    private ActiveHttpApi activeApi;
    private TextView levelBadge;
    private ImageView avatarView;
    public static final int DEFAULT_OPEN_FROM = 1;
    /**
     * Opener mode; it starts at DEFAULT_OPEN_FROM and is changed only by the intent.
     */
    private int openFrom = DEFAULT_OPEN_FROM;
    private String activityId = "";
    private Handler requestHandler;
    private TextView headerText;
    /**
     * Put in front of the code both on screen and when copying, so the copied text matches what is
     * shown.
     */
    private String codePrefix = "";


    /**
     * Packs the opener's mode and an id into a bundle; onCreate reads them back under the same
     * keys, "openFrom" and "id".
     */
    public static void openAcitvity(Activity activity, int openFrom, String id) {
        Intent intent = new Intent();
        intent.setClass(activity, MyActiveShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("openFrom", openFrom);
        bundle.putString("id", id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void initViews() {
        backButton = (LinearLayout) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        backButton.setEnabled(true);
    }


    @SuppressLint("HandlerLeak")
    public void initHandler() {
        requestHandler = new ActiveShareHandler(MyActiveShareActivity.this);
    }

    /**
     * 释放appManager
     */
    public void releaseAppManager() {
        if (appManager != null) {
            appManager.finishActivityOfClass(MyActiveShareActivity.class);
            appManager = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                releaseAppManager();
                finish();
                break;
            case R.id.btn_share:
                // Shares the current shareTitle and shareUrl, with the popup anchored to the
                // bottom of rootLayout.
                SharePopupWindow sharePopupWindow = new SharePopupWindow(this, shareTitle, shareUrl);
                sharePopupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_copy:
                // Copies the code read fresh from GSKData at tap time, not the text in codeView,
                // and the toast reports the boolean result of the copy.
                boolean result = ForwordUtils.copy(
                        codePrefix + GSKData.getInstance().getUser().getInfo()
                                .getCodeId(), MyActiveShareActivity.this);
                if (result) {
                    ToastUtil.showToast(MyActiveShareActivity.this, "复制成功");
                } else {
                    ToastUtil.showToast(MyActiveShareActivity.this, "复制失败");
                }
                break;
            case R.id.explainBtn:
                Intent intent = new Intent(MyActiveShareActivity.this, MyActiveShareInfoActivity.class);
                // The explanation screen receives the info text and image URL under "info" and
                // "img".
                intent.putExtra("info", shareInfo);
                intent.putExtra("img", shareImageUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_share);

        if (appManager == null) {
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            openFrom = getIntent().getExtras().getInt("openFrom");
            activityId = getIntent().getExtras().getString("id");
        }

        // getInt gives 0 for a missing key, so 0 is mapped back to the default mode.
        if (openFrom == 0) openFrom = DEFAULT_OPEN_FROM;

        // 设置标题
        ((TextView) findViewById(R.id.nav_bar_txt_title)).setText("推荐筑友");
        avatarView = (ImageView) findViewById(R.id.iv_activity_qr_code);
        rootLayout = (RelativeLayout) findViewById(R.id.rl);
        // 向朋友分享
        Button btnShare = (Button) findViewById(R.id.btn_share);
        btnShare.setOnClickListener(this);

        levelBadge = (TextView) findViewById(R.id.tv_Level);
        // The level badge is shown only for users whose type is 2.
        if (GSKData.getInstance().getUser().getInfo().getType() == 2) {
            levelBadge.setVisibility(View.VISIBLE);
        } else {
            levelBadge.setVisibility(View.GONE);
        }
        initViews();
        // ActiveHttpApi is built with requestHandler, so initHandler has to run before it.
        initHandler();
        activeApi = new ActiveHttpApi(requestHandler);
        activeApi.requestActiveShareInfo();
        ProgressUtil.showProgressDialog(MyActiveShareActivity.this,
                getResources().getString(R.string.loading_share_info));

        codeView = (TextView) findViewById(R.id.tv_code);
        String code = GSKData.getInstance().getUser().getInfo().getCodeId();
        codeView.setText(codePrefix + code);

        copyCodeButton = (LinearLayout) findViewById(R.id.btn_copy);
        copyCodeButton.setOnClickListener(this);

        copyLabel = (TextView) findViewById(R.id.btn_copy_txt);

        infoButton = (ImageView) findViewById(R.id.explainBtn);
        infoButton.setOnClickListener(this);
        String url = GlobalConfiguration.getInstance().getQrCode();
        // 清除二维码图片的缓存，确保重新加载
        MemoryCacheUtils.removeFromCache(url,
                ImageLoader.getInstance().getMemoryCache());
        // Removing the URL from the disk cache as well as memory stops the loader from serving an
        // old QR image from disk.
        DiskCacheUtils.removeFromCache(url,
                ImageLoader.getInstance().getDiscCache());
        IMUIHelper.setEntityImageViewAvatar(avatarView, url, -2);
    }
}
