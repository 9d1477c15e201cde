/*
 * Shows a toast with the activity's imageCount for message code 0; every other code is ignored.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

/**
 * 超出最大值handler
 */
class MaxSelectHandler extends Handler {
    final ImageGridActivity activity;

    MaxSelectHandler(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // Uses ImageGridActivity's static context rather than the held activity.
            ToastUtil.showToast(ImageGridActivity.context, "最多选择" + activity.imageCount + "张图片");
            break;
        default:
            break;
        }
    }
}
