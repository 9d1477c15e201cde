/*
 * Puts the clicked album's image list, its name and the chat user id into the starting intent,
 * returns it with result code -1 (RESULT_OK) and closes the picker.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * Returns the images of the clicked album to the caller.
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final PickPhotoActivity activity;

    PhotoItemClickListener(PickPhotoActivity pickPhotoActivity) {
        activity = pickPhotoActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View paramView, int i,
            long l) {
        // 返回至消息输入框并把选中的图片显示出来
        Intent intent = activity.getIntent();
        // Row i maps to bucketList entry i - 1, so clicking row 1 returns album 0; the items list
        // must be Serializable to fit in the intent.
        intent.putExtra("imagelist",
                (Serializable) activity.bucketList
                        .get(i - 1).items);
        intent.putExtra("name",
                activity.bucketList.get(i - 1).name);
        intent.putExtra("chat_user_id", activity.chatUserId);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
