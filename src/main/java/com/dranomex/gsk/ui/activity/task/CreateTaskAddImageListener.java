/*
 * Opens the image grid from the create-task screen so the user can pick as many images as remain
 * out of 4. The selection comes back to the activity under request code 1103.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.chat.ImageGridActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 创建任务中添加图片的监听
 */
class CreateTaskAddImageListener implements View.OnClickListener
{
    /**
     * Activity
     */
    final CreateTaskActivity activity;
    /**
     * 已选图片数
     */
    final int imageIndex;

    CreateTaskAddImageListener(CreateTaskActivity createTaskActivity, int imgCount)
    {
        activity = createTaskActivity;
        // The count is fixed when the listener is built. If more images are added afterwards, the
        // limit check below still uses this value.
        imageIndex = imgCount;
    }

    @Override
    public void onClick(View v)
    {
        if (imageIndex >= 4)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片");
            return;
        }
        activity.dismissAttachMenu();
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("source", CreateTaskActivity.class.getName());
        // For example, with 1 image already chosen, the grid is told that 3 more may be picked.
        intent.putExtra("imageCount", 4 - imageIndex);// 剩余数量
        activity.startActivityForResult(intent, 1103);
    }
}
