/*
 * Reload button for MyScoreActivity. It loads activeUrl as read at click time, which is the URL
 * passed in the Intent.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

/**
 * 重新加载
 */
class ScoreReloadListener implements View.OnClickListener {
    final MyScoreActivity activity;

    ScoreReloadListener(MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(activity.activeUrl);
    }
}
