/*
 * Lazily creates one MediaPlayer on first request and returns it afterwards; AbstractAudioPlayer
 * uses it as its default player.
 */
package com.dranomex.gsk.common.audio;

import android.media.MediaPlayer;

public class MediaPlayerSingleton {

    private static MediaPlayer instance;

    private MediaPlayerSingleton() {
    }

    public static MediaPlayer getInstance() {
        if (instance == null) {
            instance = new MediaPlayer();
        }
        return instance;
    }
}
