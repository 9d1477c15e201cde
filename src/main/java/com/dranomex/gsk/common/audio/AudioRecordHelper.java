/*
 * Runs the voice-record flow for one screen. onRecordStart shows the dialog and volume image,
 * picks a date-named .amr path and starts AudioRecordUtils. Two runnables are then posted on the
 * shared handler: AmplitudeRunnable updates the volume image every 300 ms, and RecordTimerRunnable
 * ticks once per second. onRecordFinish stops both and the recorder and records the stop time;
 * onRecordCancel deletes the file. isRecording, isTimeout, handler and recorder are
 * package-visible and are read directly by the runnables.
 */
package com.dranomex.gsk.common.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.DateUtil;
import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Logger;
import com.dranomex.gsk.common.StringUtil;

import java.io.File;
import java.util.Date;

public class AudioRecordHelper {
    public final static int VOICE_MODE = 1;
    /**
     * Used by RecordTimerRunnable to end recording after 60 ticks, and by getRecordSeconds as the
     * reported length after a timeout.
     */
    public final static int MAX_RECORD_SECONDS = 60;//设置默认最大语音秒数

    /**
     * Delay for the first amplitude poll only; AmplitudeRunnable reposts itself with its own 300
     * ms literal.
     */
    private static final int AMPLITUDE_INTERVAL_MS = 300;//音频波动的时间间隔,每300ms更新一次

    private Logger logger = Logger.getLogger(AudioRecordHelper.class);

    private Context context;
    /**
     * RecordTimerRunnable reads this each tick and stops rescheduling once it is false.
     */
    boolean isRecording = false;//是否正在录制语音
    boolean isTimeout = false; //是否超时
    /**
     * Baseline touch position, set by the caller through setTouchY and compared against in
     * isMovedBeyondThreshold.
     */
    private float touchY;
    private long startTime;
    private long stopTime;
    private int recordSeconds;

    private ImageView volumeImage;
    /**
     * Both runnables repost themselves on this handler, and the timer sends its timeout message
     * through it.
     */
    Handler handler;
    private String savePath = "";
    /**
     * One recorder is reused for every recording; AudioRecordUtils resets it after each stop so it
     * can be configured again.
     */
    AudioRecordUtils recorder = new AudioRecordUtils();

    private Dialog dialog;

    private LinearLayout recordLayout;

    public AudioRecordHelper(Context context, Handler handler, ImageView volumeImage, Dialog dialog, LinearLayout recordLayout) {
        this.context = context;
        this.handler = handler;
        this.volumeImage = volumeImage;
        this.dialog = dialog;
        this.recordLayout = recordLayout;

        // The runnables are created once, so the same instances that are posted are the ones
        // removeCallbacks later cancels.
        initTimerRunnable();
        initAmplitudeRunnable();
    }

    //开启录音机
    private void startRecorder() {
        // Without a save path, neither the recording nor the two polling loops start.
        if (!StringUtil.isEmpty(savePath)) {
            recorder.startRecording(savePath);
            handler.postDelayed(amplitudeRunnable, AMPLITUDE_INTERVAL_MS);
            // The first timer tick comes one second after recording starts.
            handler.postDelayed(timerRunnable, 1000);
        }
    }

    //停止录音机
    private void stopRecorder() {
        // Pending ticks are removed before the recorder stops, so neither runnable keeps
        // rescheduling itself after the recording ends.
        handler.removeCallbacks(amplitudeRunnable);
        handler.removeCallbacks(timerRunnable);
        recorder.stopRecording();
    }

    private void generateSavePath() {
        // The file name comes from the current date string; the .amr extension matches the AMR_NB
        // format set in AudioRecordUtils.
        String dateName = DateUtil.getFullDateString(new Date());
        savePath = FileUtil.getUserGskVoicePath() + dateName + ".amr";
        logger.debug("savePath = %s", savePath);
    }

    Runnable timerRunnable;
    private void initTimerRunnable() {
        timerRunnable = new RecordTimerRunnable(this);
    }

    /**
     * 录音波动
     */
    Runnable amplitudeRunnable;
    private void initAmplitudeRunnable() {
        amplitudeRunnable = new AmplitudeRunnable(this);
    }


    //语音录音事件

    public void onRecordStart() {
        logger.debug("method = %s ", "onRecordStart");
        // isRecording is set before startRecorder because the timer checks it on every tick.
        // isTimeout is cleared so getRecordSeconds uses the measured time again.
        isRecording = true;

        isTimeout = false;

        startTime = System.currentTimeMillis();
        volumeImage.setImageResource(R.drawable.record_animate_01);
        volumeImage.setVisibility(View.VISIBLE);
        recordLayout.setBackgroundResource(R.drawable.contextmenu_record_normal_shape);
        dialog.show();
        // The path must exist before startRecorder, which does nothing when it is empty.
        generateSavePath();

        startRecorder();

        //设置activity不休眠
        if (context != null && context instanceof Activity) {
            // The keep-screen-on flag can be set only when the context is an Activity, since it
            // needs that Activity's window.
            Activity activity = (Activity) context;
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 更新录音音量图
     */
    public void updateVolumeImage(double amplitude) {
        // Peak amplitudes map to seven frames; for example 500 gives frame 02, 5000 gives frame 04
        // and 25000 gives frame 07.
        if (amplitude < 200) {
            volumeImage.setImageResource(R.drawable.record_animate_01);
        } else if (amplitude > 200 && amplitude < 800) {
            volumeImage.setImageResource(R.drawable.record_animate_02);
        } else if (amplitude > 800 && amplitude < 3200) {
            volumeImage.setImageResource(R.drawable.record_animate_03);
        } else if (amplitude > 3200 && amplitude < 7000) {
            volumeImage.setImageResource(R.drawable.record_animate_04);
        } else if (amplitude > 7000 && amplitude < 14000) {
            volumeImage.setImageResource(R.drawable.record_animate_05);
        } else if (amplitude > 14000 && amplitude < 20000) {
            volumeImage.setImageResource(R.drawable.record_animate_06);
        } else {
            volumeImage.setImageResource(R.drawable.record_animate_07);
        }
    }



    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setVolumeImage(ImageView volumeImage) {
        this.volumeImage = volumeImage;
    }

    public void setRecorder(AudioRecordUtils recorder) {
        this.recorder = recorder;
    }

    public void setAmplitudeRunnable(Runnable amplitudeRunnable) {
        this.amplitudeRunnable = amplitudeRunnable;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    /**
     * 触摸y轴范围是否在移动阈值范围
     */
    public boolean isMovedBeyondThreshold(float y) {
        // Movement counts in either direction. For example, touchY 500 and y 410 differ by 90,
        // which is more than 80, so the result is true.
        return Math.abs(touchY - y) > 80;
    }

    public void onRecordCancel() {
        logger.debug("method = %s ", "onRecordCancel");
        // Clearing isRecording makes the timer stop at its next tick, and the file at savePath is
        // deleted.
        isRecording = false;
        deleteSavedFile();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setTouchY(float touchY) {
        this.touchY = touchY;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setTimerRunnable(Runnable timerRunnable) {
        this.timerRunnable = timerRunnable;
    }

    public void setTimeout(boolean timeout) {
        isTimeout = timeout;
    }

    /**
     * 录音完成,关闭录音窗口,停止更新音量图,停止录音工具
     */
    public void onRecordFinish() {
        logger.debug("method = %s ", "onRecordFinish");
        // Reached from the caller or from RecordTimerRunnable on timeout. stopTime is set here for
        // isShortRecord and getRecordSeconds.
        isRecording = false;
        stopTime = System.currentTimeMillis();
        volumeImage.setImageResource(R.drawable.record_animate_01);
        if (dialog.isShowing()) {
            dialog.dismiss();
            logger.debug("method = %s ", "mDialog.dismiss()");
        }
        stopRecorder();
    }

    /**
     * 是否是太短的录音
     */
    public boolean isShortRecord() {
        // A start at 10000 ms and a stop at 10900 ms give 900, which counts as short; a span of
        // exactly 1000 ms is short as well.
        boolean b = stopTime - startTime <= 1000;
        logger.debug("method = %s ", b);
        return b;
    }

    public void deleteSavedFile() {
        // Nothing happens when no path has been set or the file is gone; the result of delete is
        // not checked.
        if (!StringUtil.isEmpty(savePath)) {
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void hideVolumeView() {
        // hideVolumeView and showVolumeView switch between the alert background and the normal
        // one.
        volumeImage.setVisibility(View.GONE);
        recordLayout.setBackgroundResource(R.drawable.contextmenu_record_alert_shape);
    }

    public void showVolumeView() {
        volumeImage.setVisibility(View.VISIBLE);
        recordLayout.setBackgroundResource(R.drawable.contextmenu_record_normal_shape);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public float getTouchY() {
        return touchY;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    public String getSavePath() {
        return savePath;
    }

    public AudioRecordUtils getRecorder() {
        return recorder;
    }

    public Handler getHandler() {
        return handler;
    }

    public ImageView getVolumeImage() {
        return volumeImage;
    }

    public Runnable getAmplitudeRunnable() {
        return amplitudeRunnable;
    }

    public Runnable getTimerRunnable() {
        return timerRunnable;
    }

    /**
     * 获取录音时长
     */
    public int getRecordSeconds() {
        // Seconds are truncated, so 12500 ms gives 12; after a timeout the result is always
        // MAX_RECORD_SECONDS.
        return isTimeout ? MAX_RECORD_SECONDS : (int) ((stopTime - startTime) / 1000);
    }
}
