package com.dranomex.gsk.ui.activity.myself;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dranomex.gsk.common.StringUtil;

/**
 * 标题与加载进度: the page title fills the top bar when no title was passed in, and a fully
 * loaded page is reported to the activity's uiHandler.
 */
class GeneralChromeClient extends WebChromeClient {
    final GeneralH5Activity activity;

    GeneralChromeClient(GeneralH5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (StringUtil.isEmpty(activity.title)) {
            activity.titleView.setText(title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            activity.uiHandler.sendEmptyMessage(GeneralH5Handler.MSG_PAGE_FINISHED);
        }
    }
}
