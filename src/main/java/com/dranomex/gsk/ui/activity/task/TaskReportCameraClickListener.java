/*
 * Opens the camera from the report attachment menu unless the image limit is reached.
 * uploadedCount is captured when the listener is created, so the check uses that count rather than
 * the live attachment list.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TaskReportCameraClickListener implements View.OnClickListener
{
    final TaskReportActivity activity;
    final int uploadedCount;
    
    TaskReportCameraClickListener(final TaskReportActivity activity, int uploadedCount)
    {
        this.activity = activity;
        this.uploadedCount = uploadedCount;
    }
    
    @Override
    public void onClick(View v)
    {
        // At 4 or more images only a toast is shown and the menu stays open; otherwise the menu
        // closes before the camera starts.
        if (uploadedCount >= 4)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片");
        }
        else
        {
            activity.dismissAttachMenu();
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("fromActivity", 3);
            intent.putExtra("type", "camera");
            activity.startActivity(intent);
        }
    }
}
