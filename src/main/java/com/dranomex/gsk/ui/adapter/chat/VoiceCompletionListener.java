/*
 * When the shared MediaPlayer finishes, stops the bubble's voice animation, shows its first frame
 * again, and calls the adapter's stopPlayingVoice.
 */
package com.dranomex.gsk.ui.adapter.chat;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoiceClickListener voiceClickListener;
    final AnimationDrawable animation;

    VoiceCompletionListener(VoiceClickListener voiceClickListener, AnimationDrawable animation) {
        this.voiceClickListener = voiceClickListener;
        this.animation = animation;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        animation.stop();
        animation.selectDrawable(0);
        voiceClickListener.adapter.stopPlayingVoice();
    }
}
