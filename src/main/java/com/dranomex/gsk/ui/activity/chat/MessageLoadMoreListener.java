/*
 * Asks the server for the previous page of group messages when the user confirms loading more.
 */
package com.dranomex.gsk.ui.activity.chat;

import com.dranomex.gsk.widget.ConfirmCallback;

/**
 * 加载更多监听器
 */
class MessageLoadMoreListener implements ConfirmCallback {
    final MessageActivity activity;

    MessageLoadMoreListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // isRecording being true makes MessageResultHandler rebuild the list with runAsyncTask(3)
        // when results arrive.
        activity.isRecording = true;
        activity.loadFromSeqId = activity.loadFromSeqId - activity.pageLoadSize;
        // Clamps at initSeqId. For example, loadFromSeqId 100, pageLoadSize 20 and initSeqId 90
        // give 80, which becomes 90.
        if(activity.loadFromSeqId <= activity.initSeqId) {
            activity.loadFromSeqId = activity.initSeqId;
        }
        activity.netApi.setGroupItem(activity.loadFromSeqId, activity.pageLoadSize, MessageActivity.sessionGroupId);
    }
}
