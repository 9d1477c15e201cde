/*
 * Runs before each draw of the project-name view. It right-aligns the name while it fits on one
 * line and left-aligns it once it wraps. Returning true lets the draw continue.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

class ProjectNameGravityListener implements ViewTreeObserver.OnPreDrawListener {

    final ProjectDetailAdapter adapter;
    final TextView nameView;

    ProjectNameGravityListener(ProjectDetailAdapter adapter, TextView nameView) {
        this.adapter = adapter;
        this.nameView = nameView;
    }

    @Override
    public boolean onPreDraw() {
        if (nameView.getLineCount() == 1) {
            nameView.setGravity(Gravity.RIGHT);
        } else {
            nameView.setGravity(Gravity.LEFT);
        }
        return true;
    }
}
