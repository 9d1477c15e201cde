/*
 * Runs before each draw of the group-name view. It right-aligns the text while it fits on one line
 * and left-aligns it once it wraps. Returning true lets the draw proceed.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

class GroupNameGravityListener implements ViewTreeObserver.OnPreDrawListener {

    final ProjectDetailAdapter adapter;
    final TextView groupView;

    GroupNameGravityListener(ProjectDetailAdapter adapter, TextView groupView) {
        this.adapter = adapter;
        this.groupView = groupView;
    }

    @Override
    public boolean onPreDraw() {
        if (groupView.getLineCount() == 1) {
            groupView.setGravity(Gravity.RIGHT);
        } else {
            groupView.setGravity(Gravity.LEFT);
        }
        return true;
    }
}
