/*
 * Records microphone audio as AMR-NB at 8000 Hz to a single path fixed at construction.
 * startRecording runs only when external storage is mounted, and it creates the parent directory
 * first. stopRecording releases the recorder, so each instance records only once.
 */
package com.dranomex.gsk.common.audio;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

public class VoiceRecorder {
    private static int SAMPLING_RATE = 8000;
    private final MediaRecorder mediaRecorder = new MediaRecorder();
    /**
     * The path is fixed for this instance's lifetime.
     */
    public final String savePath;

    public VoiceRecorder(String savePath) {
        this.savePath = savePath;
    }

    /**
     * 开始录制语音
     */
    public void startRecording() {
        // When external storage is not mounted, the method returns without recording and without
        // any error.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File directory = new File(savePath).getParentFile();
            // If the parent directory is missing and cannot be created, recording is skipped.
            if (!directory.exists() && !directory.mkdirs()) {
                return;
            }
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setAudioSamplingRate(SAMPLING_RATE);
                mediaRecorder.setOutputFile(savePath);

                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (IllegalStateException e) {
                // Failures are only printed; the caller cannot tell whether recording started.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止录制语音
     */
    public void stopRecording() {
        try {
            mediaRecorder.stop();
            // After release the MediaRecorder cannot be used again, unlike AudioRecordUtils, which
            // resets its recorder.
            mediaRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double getMaxAmplitude() {
        // Returns the peak sampled since the previous call.
        return mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
    }

}
