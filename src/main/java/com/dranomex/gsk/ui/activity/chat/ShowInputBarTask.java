/*
 * Makes MessageActivity's emoPanel visible when run.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

/**
 * 显示表情面板任务
 */
class ShowInputBarTask implements Runnable {
    final MessageActivity activity;

    ShowInputBarTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.emoPanel.setVisibility(View.VISIBLE);
    }
}
