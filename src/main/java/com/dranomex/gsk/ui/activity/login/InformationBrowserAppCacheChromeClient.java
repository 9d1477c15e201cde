/*
 * When the WebView reports that the app cache is full, grants a new quota of twice the storage it
 * asked for. For example, a 5 MB request yields a 10 MB quota.
 */
package com.dranomex.gsk.ui.activity.login;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

class InformationBrowserAppCacheChromeClient extends WebChromeClient {
    final InformationBrowser browser;

    InformationBrowserAppCacheChromeClient(final InformationBrowser browser){
        super();
        this.browser = browser;
    }
    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(requiredStorage * 2);
    }
}
