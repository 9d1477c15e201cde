/*
 * Plays audio files through a MediaPlayer, by default the shared one from MediaPlayerSingleton,
 * and remembers the path being played. Subclasses supply startAnimation and stopAnimation, which
 * run around playback. play does nothing while audio is already playing, so callers stop first or
 * use toggle. Each play registers a PlaybackCompletionListener that calls stop when the track
 * ends, which clears the path and stops the animation.
 */
package com.dranomex.gsk.common.audio;

import android.media.MediaPlayer;

import com.dranomex.gsk.common.StringUtil;

import java.io.IOException;

/**
 * 抽象音频播放器
 */
public abstract class AbstractAudioPlayer {
    private MediaPlayer mediaPlayer = MediaPlayerSingleton.getInstance();
    private String currentPath = "";

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void play(String path) throws IOException {
        // An empty path, a null player or audio already playing makes play a no-op. The path is
        // stored before loading, so getCurrentPath matches the file now in the player.
        if (!StringUtil.isEmpty(path) && mediaPlayer != null && !isPlaying()) {

            // reset returns a player used for an earlier file to the idle state that setDataSource
            // needs. prepare blocks until the file is ready, so start can follow at once.
            mediaPlayer.reset();
            currentPath = path;
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();

            startAnimation();

            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void stop() {
        try {
            currentPath = "";
            // The player is stopped and reset only while it plays, but the path is cleared and the
            // animation stopped even when nothing is playing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            stopAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toggle(String path) throws IOException {
        if (isPlaying()) {
            stop();
        } else {
            play(path);
        }
    }

    public abstract void startAnimation();
    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public abstract void stopAnimation();


    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    public String getCurrentPath() {
        return currentPath;
    }

}
