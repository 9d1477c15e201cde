/*
 * Runs InformationBrowser setup (0), toolbar show (1) and toolbar hide (2) by message, on the
 * looper of the thread that created it.
 */
package com.dranomex.gsk.ui.activity.login;

import android.os.Handler;
import android.os.Message;

class InformationBrowserHandler extends Handler {
    final InformationBrowser browser;

    InformationBrowserHandler(final InformationBrowser browser){
        super();
        this.browser = browser;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                browser.initBrowser();
                // The clients are attached after initBrowser and receive this handler, through
                // which they reach the browser.
                browser.webBrowser.setWebViewClient(new InformationBrowserWebViewClient(this));
                browser.webBrowser.setDownloadListener(new InformationBrowserDownloadListener( this));
                break;
            }
            case 1: {
                browser.showToolbar(browser.toolbarLayout);
                break;
            }
            case 2: {
                browser.hideToolbar(browser.toolbarLayout);
                break;
            }
        }
    }
}
