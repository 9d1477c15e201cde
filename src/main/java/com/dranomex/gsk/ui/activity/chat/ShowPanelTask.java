/*
 * Makes MessageActivity's emoGridView visible when run.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.view.View;

/**
 * 面板展示任务
 */
class ShowPanelTask implements Runnable {
    final MessageActivity activity;

    ShowPanelTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.emoGridView.setVisibility(View.VISIBLE);
    }

}
