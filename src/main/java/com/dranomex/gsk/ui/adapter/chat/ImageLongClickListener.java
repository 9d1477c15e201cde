/*
 * Long-pressing an image message opens MessageOperDialog with the image's local path, message type
 * 2, the message id and the group id under "friendName". A sent image is located by a file path
 * derived from its msg id, and a received one by the ImageLoader disc cache entry for its source
 * url.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.activity.chat.MessageOperDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 长按图片消息的监听
 *
 */
class ImageLongClickListener implements
        View.OnLongClickListener {

    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    ImageLongClickListener(MessageAdapter adapter,
                           boolean fromSelf, ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        String imagePath;
        if (fromSelf) {
            // 已发的图片，文件名就是消息的msgId
            imagePath = ImageUtil
                    .getImageFilePath(message
                            .getMsgId());

        } else {
            // The received image is found through Universal Image Loader's disc cache, keyed by
            // the message's source url.
            imagePath = ImageLoader
                    .getInstance().getDiscCache()
                    .get(message.getSourceUrl()).getPath();
        }

        Intent intent_hold = new Intent(
                adapter.context,
                MessageOperDialog.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("imagePath", imagePath);
        // The plain message long-press listener sends 3 to the same dialog; this listener sends 2.
        mBundle.putInt("msgType", 2);// 图片
        mBundle.putString("msgId", message.getMsgId());
        mBundle.putString("friendName", message
                .getGroupId());
        intent_hold.putExtras(mBundle);
        adapter.context
                .startActivity(intent_hold);
        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        return true;
    }
}
