/*
 * On what 100 the photo picker clears the album adapter's selection by setting position -1 and
 * redraws the list; every other code only reaches the base Handler.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

class PickPhotoHandler extends Handler {
    final PickPhotoActivity activity;

    PickPhotoHandler(PickPhotoActivity pickPhotoActivity) {
        activity = pickPhotoActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 100:
                // 清除选中项并刷新相册列表
                activity.bucketAdapter
                        .setSelectedPosition(-1);
                activity.bucketAdapter
                        .notifyDataSetChanged();
                break;
        }
    }
}
