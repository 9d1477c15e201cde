/*
 * Lazy singleton player that animates an AnimationDrawable while audio plays. The drawable is
 * swapped for each list item before play. Because stop runs stopAnimation on the old drawable
 * before it is replaced, the previous item returns to its first frame.
 */
package com.dranomex.gsk.common.audio;

import android.graphics.drawable.AnimationDrawable;

import java.io.IOException;

/**
 * 播放音频帮助类
 */
public class BaseAudioPlayHelper extends AbstractAudioPlayer {
    private AnimationDrawable animationDrawable;

    private static BaseAudioPlayHelper instance;

    private BaseAudioPlayHelper() {
        this(null);
    }

    private BaseAudioPlayHelper(AnimationDrawable animationDrawable) {
        this.animationDrawable = animationDrawable;
    }

    public static BaseAudioPlayHelper getInstance() {
        // Created on first use with no drawable; callers supply one through setAnimationDrawable.
        if (instance == null) {
            instance = new BaseAudioPlayHelper();
        }
        return instance;
    }

    /**
     * Returns this so calls can be chained. It must run before play, since play calls
     * startAnimation on the drawable set here.
     */
    public BaseAudioPlayHelper setAnimationDrawable(AnimationDrawable animationDrawable) {
        this.animationDrawable = animationDrawable;
        return this;
    }

    /**
     * 切换并开始播放音频
     */
    public void playWithAnimation(String path, AnimationDrawable drawable) throws IOException {
        // Playing the same path again stops it. Any other path stops the current playback first,
        // because play ignores calls while audio is playing.
        if (isPlaying() && getCurrentPath().equals(path)) {
            stop();
        } else {
            stop();
            setAnimationDrawable(drawable);
            play(path);
        }
    }

    @Override
    public void startAnimation() {
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    @Override
    public void stopAnimation() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            // Resets to the first frame so a stopped item looks idle.
            animationDrawable.selectDrawable(0);
        }
    }

    public AnimationDrawable getAnimationDrawable() {
        return animationDrawable;
    }
}
