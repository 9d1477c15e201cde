/*
 * Opens the multi-select image grid from the report attachment menu and allows 4 minus the images
 * already counted. The selection returns to the activity under request code 1103.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.chat.ImageGridActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

class TaskReportImageClickListener implements View.OnClickListener
{
    final TaskReportActivity activity;
    final int uploadedCount;
    
    TaskReportImageClickListener(final TaskReportActivity activity, int uploadedCount)
    {
        this.activity = activity;
        this.uploadedCount = uploadedCount;
    }
    
    @Override
    public void onClick(View v)
    {
        // uploadedCount is fixed at construction. With 1 image, imageCount is 3; at 4 or more,
        // only a toast is shown and the menu stays open.
        if (this.uploadedCount >= 4)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片");
        }
        else
        {
            this.activity.dismissAttachMenu();
            // 进入图片多选界面
            Intent intent = new Intent(activity, ImageGridActivity.class);
            intent.putExtra("source", CreateTaskActivity.class.getName());
            intent.putExtra("imageCount", 4 - uploadedCount);
            this.activity.startActivityForResult(intent, 1103);
        }
    }
}
