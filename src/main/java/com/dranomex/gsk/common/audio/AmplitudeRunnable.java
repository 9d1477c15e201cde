/*
 * Every 300 ms, reads the recorder's peak amplitude, updates the helper's volume image, and
 * reposts itself on the helper's handler until the helper removes it.
 */
package com.dranomex.gsk.common.audio;

class AmplitudeRunnable implements Runnable {
    final AudioRecordHelper recordHelper;

    AmplitudeRunnable(AudioRecordHelper recordHelper) {
        this.recordHelper = recordHelper;
    }

    @Override
    public void run() {
        double amplitude = recordHelper.recorder.getMaxAmplitude();
        recordHelper.updateVolumeImage(amplitude);
        // Reposts whatever runnable the helper holds now, so a runnable set through
        // setAmplitudeRunnable takes over from the next tick.
        recordHelper.getHandler().postDelayed(recordHelper.getAmplitudeRunnable(), 300L);
    }
}
