/*
 * Closes the action menu and opens UploadSDFileActivity from the parent activity with request code
 * 1111, so the parent's onActivityResult receives the result, not this tab.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

class ProjectFileUploadClickListener implements View.OnClickListener {
    final ProjectTabFileActivity activity;

    ProjectFileUploadClickListener(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissActionMenu();
        Intent intent = new Intent();
        intent.setClass(activity, UploadSDFileActivity.class);
        activity.getParent().startActivityForResult(intent, 1111);
    }
}
