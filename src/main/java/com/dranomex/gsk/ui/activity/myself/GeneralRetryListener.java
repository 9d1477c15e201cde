package com.dranomex.gsk.ui.activity.myself;

import android.view.View;

/**
 * 重新加载: hides the error view and loads the page's url again.
 */
class GeneralRetryListener implements View.OnClickListener {
    final GeneralH5Activity activity;

    GeneralRetryListener(GeneralH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.errorLayout.setVisibility(View.GONE);
        activity.webView.loadUrl(activity.url);
    }
}
