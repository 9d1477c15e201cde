package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

class PhotoHandler2 extends Handler {
    final PickPhotoActivity activity;

    PhotoHandler2(PickPhotoActivity pickPhotoActivity) {
        activity = pickPhotoActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Message 100 resets the album list.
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
