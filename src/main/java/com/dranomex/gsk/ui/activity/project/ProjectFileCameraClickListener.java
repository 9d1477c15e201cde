/*
 * Handles a tap on the camera action of the project file tab. It closes the action menu first,
 * then starts CameraActivity with extras for origin code 4, image size limit 0, a size-limit
 * message and type "camera".
 */
package com.dranomex.gsk.ui.activity.project;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;

class ProjectFileCameraClickListener implements View.OnClickListener {
    final ProjectTabFileActivity activity;

    ProjectFileCameraClickListener(ProjectTabFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissActionMenu();
        Intent intent = new Intent(activity, CameraActivity.class);

        intent.putExtra("fromActivity", 4);
        intent.putExtra("imgMaxSize", 0);
        intent.putExtra("imgBeyondMax", "项目文件最大不能超过10M");
        intent.putExtra("type", "camera");

        activity.startActivity(intent);
    }
}
