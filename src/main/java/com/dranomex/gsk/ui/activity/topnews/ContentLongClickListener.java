/*
 * Consumes every long press on the content view, so the view's own long-press action never runs.
 */
package com.dranomex.gsk.ui.activity.topnews;

import android.view.View;

class ContentLongClickListener implements View.OnLongClickListener {

    final TopNewsContentActivtiy activity;

    ContentLongClickListener(TopNewsContentActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
