/*
 * Consumes every long press on MyFirstTaskActivity's WebView by returning true, so the view's own
 * long-press handling never runs.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

class FirstTaskLongClickBlocker implements View.OnLongClickListener {
    final MyFirstTaskActivity activity;

    FirstTaskLongClickBlocker(
            MyFirstTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
