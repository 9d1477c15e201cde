/*
 * Tracks recording time and loudness while MessageActivity.recordState is 1, reporting through a
 * ChatHandler. Every 200 ms it adds 0.2 seconds, reads the recorder's maximum amplitude and posts
 * code 17. From 120 seconds on it posts code 16 on each pass, without sleeping, until recordState
 * changes.
 */
package com.dranomex.gsk.ui.activity.chat;

import android.os.Handler;

/**
 * 语音录制计时器。
 */
class VoiceRecordTimer implements Runnable {

    final MessageActivity activity;

    Handler handler;

    VoiceRecordTimer (MessageActivity activity) {
        this.activity = activity;
        this.handler = new ChatHandler(this);

    }

    @Override
    public void run() {
        // Resets the duration at the start of each run; about 600 sleeps of 0.2 seconds reach 120.
        activity.voiceDuration = 0;
        while (activity.recordState == 1) {
            if (activity.voiceDuration >= 120) {
                handler.sendEmptyMessage(16);
            } else {
                try {

                    Thread.sleep(200);
                    activity.voiceDuration += 0.2;
                    //录制中才更新
                    if(activity.recordState == 1) {
                        activity.voiceAmplitude = activity.voiceRecorder.getMaxAmplitude();
                        handler.sendEmptyMessage(17);
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop carries on while recordState is 1.
                    e.printStackTrace();
                }
            }
        }
    }
}
