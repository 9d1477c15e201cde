/*
 * Opens the camera from the create-task screen unless 4 images are already counted. It passes
 * fromActivity 1 (the edit screen's listener passes 2) and type "camera". The camera is started
 * with startActivity, so no result returns to this listener's activity through onActivityResult.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 添加拍照的内容
 */
class CreateTaskCameraListener implements View.OnClickListener
{
    /**
     * Activity
     */
    final CreateTaskActivity activity;
    /**
     * 已选图片数
     */
    final int imageIndex;

    CreateTaskCameraListener(CreateTaskActivity createTaskActivity, int imageIndex2)
    {
        activity = createTaskActivity;
        imageIndex = imageIndex2;
    }

    @Override
    public void onClick(View v)
    {
        // At the limit the method returns before dismissAttachMenu, so the menu stays open behind
        // the toast.
        if (imageIndex >= 4)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片");
            return;
        }
        activity.dismissAttachMenu();
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("fromActivity", 1);
        intent.putExtra("type", "camera");
        activity.startActivity(intent);
    }
}
