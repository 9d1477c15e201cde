/*
 * Each timer tick posts an empty message with code 10 to the activity's messageHandlerCallback, so
 * the handling runs on that handler's thread instead of the timer thread.
 */
package com.dranomex.gsk.ui.activity.chat;

import java.util.TimerTask;

/**
 * 定时任务
 */
class MessageTimerTask extends TimerTask {
    final MessageActivity activity;

    MessageTimerTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageHandlerCallback.sendEmptyMessage(10);
    }
}
