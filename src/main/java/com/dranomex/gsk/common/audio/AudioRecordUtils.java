/*
 * Wraps one MediaRecorder that records microphone audio as AMR-NB at 8000 Hz. Each start
 * configures the recorder from scratch, and each stop resets it, so the same instance can record
 * again. getMaxAmplitude is the value AudioRecordHelper's amplitude runnable polls.
 */
package com.dranomex.gsk.common.audio;

import android.media.MediaRecorder;

import com.dranomex.gsk.common.Logger;

public class AudioRecordUtils {
    /**
     * 8000 Hz is the sampling rate AMR-NB uses.
     */
    private static int SAMPLING_RATE = 8000;
    private static final double AMPLITUDE_FACTOR = 0.6;

    private double amplitude = 0;
    /**
     * A single recorder serves every recording; reset after stop or after a failure returns it to
     * the initial state that the setters need.
     */
    private final MediaRecorder mediaRecorder = new MediaRecorder();

    private Logger logger = Logger.getLogger(AudioRecordUtils.class);

    /**
     * 停止录制语音
     */
    public void stopRecording() {
        if (mediaRecorder != null) {
            try {
                // stop throws when no valid recording is running, for example if start failed;
                // that is logged and reset is skipped.
                mediaRecorder.stop();
                mediaRecorder.reset();
            } catch (Exception e) {
                logger.error("error=%s", e);
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始录制语音
     */
    public void startRecording(String fullPath) {
        logger.info("fullPath=%s", fullPath);
        try {
            // The setters run in the order MediaRecorder's state machine demands: source, format,
            // encoder, rate and file, then prepare and start. Reordering them throws
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setAudioSamplingRate(SAMPLING_RATE);
            mediaRecorder.setOutputFile(fullPath);

            mediaRecorder.prepare();
            mediaRecorder.start();

            amplitude = 0;
        } catch (IllegalStateException e) {
            logger.error("error=%s", e);
            System.out.print(e.getMessage());
            // On any failure the recorder is reset, so the next startRecording can configure it
            // again; the caller gets no error.
            mediaRecorder.reset();
        } catch (Exception e) {
            logger.error("error=%s", e);
            System.out.print(e.getMessage());
            mediaRecorder.reset();
        }
    }

    /**
     * 开始录制语音
     */
    public void startRecordingInDir(String dir, String fullPath) {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setAudioSamplingRate(SAMPLING_RATE);
                // The file path joins dir and name with a slash; "/voice" and "a.amr" give
                // "/voice/a.amr".
                mediaRecorder.setOutputFile(dir + "/" + fullPath);

                mediaRecorder.prepare();
                mediaRecorder.start();

                amplitude = 0;
            } catch (IllegalStateException e) {
                logger.error("error=%s", e);
                System.out.print(e.getMessage());
                mediaRecorder.reset();
            } catch (Exception e) {
                logger.error("error=%s", e);
                System.out.print(e.getMessage());
                mediaRecorder.reset();
            }
        }
    }

    public void pauseRecording() {
        // MediaRecorder pause and resume exist only on Android API level 24 and later.
        if (mediaRecorder != null)
            mediaRecorder.pause();
    }

    public void resumeRecording() {
        if (mediaRecorder != null)
            mediaRecorder.resume();
    }

    public double getMaxAmplitude() {
        // MediaRecorder reports the peak since the previous call, so each 300 ms poll sees the
        // loudest sample of that interval.
        return mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
    }

}
