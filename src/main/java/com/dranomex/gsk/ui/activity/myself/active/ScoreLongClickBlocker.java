/*
 * Returns true for every long press on the score WebView, which consumes it so the default
 * long-press handling never starts.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.view.View;

class ScoreLongClickBlocker implements View.OnLongClickListener {
    final MyScoreActivity activity;

    ScoreLongClickBlocker(
            MyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
