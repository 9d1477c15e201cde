/*
 * When a track ends, calls stop on the player that started it, which clears the current path and
 * stops the animation.
 */
package com.dranomex.gsk.common.audio;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final  AbstractAudioPlayer audioPlayer;

    PlaybackCompletionListener(AbstractAudioPlayer baseAudioPlayer) {
        this.audioPlayer = baseAudioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        audioPlayer.stop();
    }
}
