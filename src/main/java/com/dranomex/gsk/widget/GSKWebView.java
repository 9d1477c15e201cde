/*
 * A WebView that labels its traffic. Every constructor appends a fixed suffix to the default user
 * agent, and loadUrl(String) sends a custom header whose value comes from CommonUtil.
 */
package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dranomex.gsk.common.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class GSKWebView extends WebView{
    public GSKWebView(Context context) {
        super(context);
        appendUserAgentSuffix();
    }

    public GSKWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appendUserAgentSuffix();
    }

    public GSKWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appendUserAgentSuffix();
    }

    public GSKWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        appendUserAgentSuffix();
    }

    public GSKWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        appendUserAgentSuffix();
    }



    /**
     * Appends to the current agent string, so each further call adds the suffix again.
     */
    public void appendUserAgentSuffix() {
        String userAgent = getSettings().getUserAgentString();
        getSettings().setUserAgentString(userAgent + "; Zhuyou");
    }

    @Override
    public void loadUrl(String url) {
        // Only the one-argument loadUrl is overridden; loadUrl with a header map and other load
        // methods send no such header.
        String extension = CommonUtil.getHttpHeaderParam();
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Zhuyou-Extension", extension);
        super.loadUrl(url, extraHeaders);
    }

}
