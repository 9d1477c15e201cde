/*
 * Edit-screen version of the image picker listener. It opens the image grid for as many images as
 * remain out of 4, and the selection returns to EditTaskActivity under request code 1103.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.chat.ImageGridActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 编辑任务中添加图片的监听
 */
class EditTaskAddImageListener implements View.OnClickListener
{
    /**
     * Activity
     */
    final EditTaskActivity activity;
    /**
     * 已选图片数
     */
    final int imageIndex;

    EditTaskAddImageListener(EditTaskActivity editTaskActivity, int imgCount)
    {
        activity = editTaskActivity;
        imageIndex = imgCount;
    }

    @Override
    public void onClick(View v)
    {
        // imageIndex is fixed when the listener is built. At 4 or more, only a toast is shown and
        // the attach menu stays open.
        if (imageIndex >= 4)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片");
            return;
        }
        activity.dismissAttachMenu();
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("source", CreateTaskActivity.class.getName());
        // For example, with 3 images already attached, the grid allows 1 more.
        intent.putExtra("imageCount", 4 - imageIndex);// 剩余数量
        activity.startActivityForResult(intent, 1103);
    }
}
