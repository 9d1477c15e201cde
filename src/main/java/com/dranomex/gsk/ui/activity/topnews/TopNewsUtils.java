/*
 * Static helpers that open TopNewsContentActivtiy with newsUrl and fromActivity extras. They also
 * build hotspot detail URLs from the configured news home URL and enable WebView content debugging
 * for debuggable builds.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.jsBridge.BridgeWebView;

public class TopNewsUtils {
    public static final String SOURCE_ACTIVITY_KEY = "sourceActivity";
    /**
     * Values for the fromActivity extra; the plain-URL starter always sends 4.
     */
    public static final int FROM_ACTIVITY_1 = 1;
    public static final int FROM_ACTIVITY_2 = 2;
    public static final int FROM_ACTIVITY_3 = 3;
    public static final int FROM_ACTIVITY_4 = 4;
    public static void startActivity(Activity activity, String newsUrl){
        // A null activity or an empty URL starts nothing.
        if(activity!=null && !StringUtil.isEmpty(newsUrl)){
            Intent it = new Intent(activity, TopNewsContentActivtiy.class);
            it.putExtra("newsUrl", newsUrl);
            it.putExtra("fromActivity", FROM_ACTIVITY_4);
            activity.startActivity(it);

        }
    }

    /**
     * fromType is copied into fromActivity unchanged, and the URL comes from the message's hotspot
     * id rather than from the caller.
     */
    public static void startActivity(Activity activity, int fromType, PbGsk.PbImMsgHotspot message){
        if(activity!=null &&message!=null){
            String newsUrl = getNewsUrl(message.getHotspotId());
            Intent it = new Intent(activity, TopNewsContentActivtiy.class);
            it.putExtra("newsUrl", newsUrl);
            it.putExtra("fromActivity", fromType);
            activity.startActivity(it);
        }
    }

    /**
     * Appends a hash fragment to the home URL, so home URL H and id 42 give H#newsDetail/42; id is
     * not encoded, and a null id becomes the text "null".
     */
    public static String getNewsUrl(String id) {
        GlobalConfiguration gc = GlobalConfiguration.getInstance();
        String url = gc.getNews();
        url = url + "#newsDetail/"+id;
        return url;
    }

    public static void h5DebugMethod(Activity activity,BridgeWebView webView){
        // The setting is static and applies to every WebView in the process; it is enabled only on
        // API 19 or later when FLAG_DEBUGGABLE is set.
        if (Build.VERSION.SDK_INT >= 19 && activity != null
                && (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            BridgeWebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
