/*
 * Opens a tapped image message in AlbumItemActivity, picking the path by the message's direction.
 * For a sent image, the path is read from the database, falling back to a file path derived from
 * the message id. For a received image, the path is the message's saved path.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.content.Intent;
import android.view.View;

import com.dranomex.gsk.common.ImageUtil;
import com.dranomex.gsk.model.bean.ChatMessage;
import com.dranomex.gsk.ui.activity.camera.AlbumItemActivity;

class ImageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final boolean fromSelf;
    final ChatMessage message;

    ImageClickListener(MessageAdapter adapter, boolean fromSelf,
                       ChatMessage message) {
        this.adapter = adapter;
        this.fromSelf = fromSelf;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        String path = "";
        // 已发的图片取本地文件路径，收到的图片取url
        if (fromSelf) {
            // 已发图片
            path = adapter.dataBaseManager
                    .getMessageField(message
                            .getMsgId());
            // An empty database field means no path was stored for this message, so the file path
            // named from the msg id is used instead.
            if (path.equals("")) {
                path = ImageUtil
                        .getImageFilePath(message
                                .getMsgId());
            }

        } else {// 收到的图片
            // Received images have no fallback, so whatever save path the message holds is passed
            // to the viewer unchanged.
            path = message.getSavePath();
        }
        Intent intent = new Intent(
                adapter.context,
                AlbumItemActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("photoView", "msgView");
        adapter.context.startActivity(intent);
    }
}
