/*
 * Opens the project file picker from the edit-task attach menu. It tells the picker how many more
 * images (out of 4) and files (out of 3) may still be added. If both quotas are used up, it shows
 * a toast instead. The picker's result returns to EditTaskActivity under request code 1112.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 添加文件
 */
class AddFilesClickListener implements View.OnClickListener
{
    /**
     * activity
     */
    final EditTaskActivity activity;

    AddFilesClickListener(EditTaskActivity editTaskActivity)
    {
        activity = editTaskActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.dismissAttachMenu();
        int imageCount = TaskUtils.getImgFileCount(activity.attachments);
        int fileCount = TaskUtils.getFileCount(activity.attachments);
        // The remaining slots are clamped at zero. For example, with 2 images and 5 files
        // attached, imageCount becomes 2 and fileCount becomes 0, so the picker still opens.
        imageCount = (4 - imageCount) > 0 ? 4 - imageCount : 0;
        fileCount = (3 - fileCount) > 0 ? 3 - fileCount : 0;
        if (imageCount > 0 || fileCount > 0)
        {
            Intent intent = new Intent(activity, ProjectFileSelActivity.class);
            intent.putExtra(ProjectFileSelActivity.PROJECT_ID_KEY,
                    activity.prjTask.getPrjId());
            intent.putExtra("imgCount", imageCount);
            intent.putExtra("fileCount", fileCount);
            activity.startActivityForResult(intent, 1112);
        }
        else
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片,3个文件");
        }
    }
}
