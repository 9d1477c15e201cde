/*
 * Handles a tap on the refresh action: it only closes the project file tab's action menu and
 * starts nothing else.
 */
package com.dranomex.gsk.ui.activity.project;

import android.view.View;

class ProjectFileRefreshClickListener implements View.OnClickListener {
    final ProjectTabFileActivity activity;

    ProjectFileRefreshClickListener(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissActionMenu();
    }
}
