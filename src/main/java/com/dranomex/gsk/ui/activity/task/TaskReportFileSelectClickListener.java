/*
 * Opens the project file picker from the report attachment menu with the remaining image and file
 * allowance. The limits are 4 images and 3 files, counted from activity.attachments at click time.
 * The result returns to the activity under request code 1112.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.utils.ToastUtil;

class TaskReportFileSelectClickListener implements View.OnClickListener
{
    final TaskReportActivity activity;
    
    TaskReportFileSelectClickListener(final TaskReportActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.dismissAttachMenu();
        int imgRemainLeft = 0;
        int fileRemainLeft = 0;
        int existImgCount = TaskUtils.getImgFileCount(activity.attachments);
        int existFileCount = TaskUtils.getFileCount(activity.attachments);
        // Each remainder stays 0 when the limit is already met or exceeded. For example, 2 images
        // and 3 files give imgCount 2 and fileCount 0.
        if (4 - existImgCount > 0)
        {
            imgRemainLeft = 4 - existImgCount;
        }
        if (3 - existFileCount > 0)
        {
            fileRemainLeft = 3 - existFileCount;
        }
        // The toast appears only when both allowances are 0; the menu has already been dismissed
        // either way.
        if (imgRemainLeft <= 0 && fileRemainLeft <= 0)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片,3个文件");
        }
        else
        {
            Intent intent = new Intent(activity, ProjectFileSelActivity.class);
            intent.putExtra(ProjectFileSelActivity.PROJECT_ID_KEY, activity.projectId);
            intent.putExtra("imgCount", imgRemainLeft);
            intent.putExtra("fileCount", fileRemainLeft);
            activity.startActivityForResult(intent, 1112);
        }
    }
}
