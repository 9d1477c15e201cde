package com.dranomex.gsk.ui.utils;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that opens its url in a browser.
 */
class UrlClickableSpan extends ClickableSpan
{
    UrlClickableSpan(Context context, String url)
    {
        this.context = context;
        this.url = url;
    }

    public void onClick(View v)
    {
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://"))
        {
            NetworkUtil.openBrowser(context, "http://" + url);
        }
        else if (url != null)
        {
            NetworkUtil.openBrowser(context, url);
        }
    }

    private Context context;
    private String url;
}
