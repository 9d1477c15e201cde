/*
 * Fills MessageActivity's albumHelper and folders from AlbumHelper, then calls
 * Emoparser.getInstance with the activity.
 */
package com.dranomex.gsk.ui.activity.chat;

import com.dranomex.gsk.ui.tools.Emoparser;
import com.dranomex.gsk.ui.utils.AlbumHelper;

/**
 * 加载相册任务
 */
class AlbumLoadTask implements Runnable {
    final MessageActivity activity;

    AlbumLoadTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.albumHelper = AlbumHelper.getHelper(activity);
        // 获取文件夹列表
        activity.folders = activity.albumHelper.getBucketList(false);
        // The returned parser is discarded; only the getInstance call matters here.
        Emoparser.getInstance(activity);
    }
}
