/*
 * Reload button for MyFirstTaskActivity. It loads activity.url as read at click time, so it
 * returns to the starting page rather than refreshing the current one.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

/**
 * 重新加载第一个加载页面
 */
class FirstTaskReloadListener implements View.OnClickListener {
    final MyFirstTaskActivity activity;

    FirstTaskReloadListener(MyFirstTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(activity.url);
    }
}
