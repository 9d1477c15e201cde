/*
 * Runs once per second while recording. Each run counts a second and reposts itself through the
 * helper's handler. At MAX_RECORD_SECONDS it marks a timeout, finishes the recording and sends
 * empty message 285 to the handler.
 */
package com.dranomex.gsk.common.audio;

class RecordTimerRunnable implements Runnable {

    final AudioRecordHelper recordHelper;
    int elapsedSeconds = 0;

    RecordTimerRunnable(AudioRecordHelper recordHelper) {
        this.recordHelper = recordHelper;
    }

    @Override
    public void run() {
        if (recordHelper.isRecording) {
            elapsedSeconds++;
            // The 60th tick, about 60 seconds in, ends the recording and does not repost.
            if (elapsedSeconds >= AudioRecordHelper.MAX_RECORD_SECONDS) {
                recordHelper.setTimeout(true);
                elapsedSeconds = 0;
                recordHelper.onRecordFinish();
                recordHelper.handler.sendEmptyMessage(285);
            } else {
                // From tick 50 on, the remaining time is printed; tick 55 prints 5 seconds.
                if (elapsedSeconds >= AudioRecordHelper.MAX_RECORD_SECONDS - 10) {
                    System.out.println("录音时间还剩下" + (AudioRecordHelper.MAX_RECORD_SECONDS - elapsedSeconds) + "秒");
                }
                recordHelper.handler.postDelayed(recordHelper.timerRunnable, 1000);
            }
        }
    }
}
