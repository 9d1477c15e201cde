/*
 * Click handler for one audio attachment. It maps the URL to a local file under the user's file
 * directory. If the file exists it plays or stops it through the shared play helper; otherwise it
 * only starts a download.
 */
package com.dranomex.gsk.common.audio;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.Util;

import java.io.File;
import java.io.IOException;

public class AudioClickListener implements View.OnClickListener {
    private BaseAudioPlayHelper playHelper;
    private String audioUrl;
    private AnimationDrawable drawable;

    public AudioClickListener(BaseAudioPlayHelper playHelper, String audioUrl, AnimationDrawable anim) {
        this.playHelper = playHelper;
        this.audioUrl = audioUrl;
        this.drawable = anim;
        // Shows the first frame so the item starts out looking idle.
        drawable.selectDrawable(0);
    }


    @Override
    public void onClick(View v) {
        String saveName = Util.getAudioAttachSaveName(audioUrl);
        // The local path is derived from the URL, so the same URL always maps to the same file,
        // both here and in AudioDownloadHelper.
        String filePath = FileUtil.getUserGskFilePath() + saveName;
        File file = new File(filePath);
        if (file.exists()) {
            try {
                if (playHelper.isPlaying()) {
                    // A click on the item already playing stops it. A click on another item stops
                    // the current one, which resets the old animation, before switching the
                    // drawable and playing.
                    if (playHelper.getCurrentPath().equals(filePath)) {
                        playHelper.stop();
                    } else {
                        playHelper.stop();
                        playHelper.setAnimationDrawable(drawable);
                        playHelper.play(filePath);
                    }
                } else {
                    playHelper.setAnimationDrawable(drawable);
                    playHelper.play(filePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A missing file starts a download only; nothing plays, so the user has to click again
            // once the file is saved.
            AudioDownloadHelper.downloadAudio(audioUrl);
        }
    }
}
