/*
 * Closes the action menu and opens ImageGridActivity with CreateTaskActivity's class name as
 * source, size limit 0 and a size-limit message. The activity is started from the parent with
 * request code 1103, so the parent's onActivityResult receives the result, not this tab.
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.chat.ImageGridActivity;
import com.dranomex.gsk.ui.activity.task.CreateTaskActivity;

class ProjectFileImageClickListener implements View.OnClickListener {
    final ProjectTabFileActivity activity;

    ProjectFileImageClickListener(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissActionMenu();
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("source", CreateTaskActivity.class.getName());
        intent.putExtra("imgMaxSize", 0);
        intent.putExtra("imgBeyondMax", "项目文件最大不能超过10M");
        activity.getParent().startActivityForResult(intent, 1103);
    }
}
