/*
 * Opens the camera from the edit-task screen unless 4 images are already counted, passing
 * fromActivity 2 and type "camera". The camera is started with startActivity, so no result returns
 * through onActivityResult.
 */
package com.dranomex.gsk.ui.activity.task;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.ui.activity.camera.CameraActivity;
import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 添加拍照的内容
 */
class EditTaskCameraListener implements View.OnClickListener
{
    /**
     * Activity
     */
    final EditTaskActivity activity;
    /**
     * 已选图片数
     */
    final int imageIndex;

    EditTaskCameraListener(EditTaskActivity editTaskActivity, int i)
    {
        activity = editTaskActivity;
        imageIndex = i;
    }

    @Override
    public void onClick(View v)
    {
        if (imageIndex >= 4)
        {
            ToastUtil.showToast(activity, "最多只能上传4张图片");
            return;
        }
        // The menu is closed only after the limit check passes; a refused click leaves it open.
        activity.dismissAttachMenu();
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("fromActivity", 2);
        intent.putExtra("type", "camera");
        activity.startActivity(intent);
    }
}
