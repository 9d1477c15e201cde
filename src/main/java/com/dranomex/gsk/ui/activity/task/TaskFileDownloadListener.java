/*
 * Plays a task's voice attachment. If a file named fileName already exists in the user's GSK file
 * folder, it is played at once with the activity's animation. Otherwise fileService downloads
 * fileUrl under that name.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

import com.dranomex.gsk.common.FileUtil;

import java.io.File;
import java.io.IOException;

class TaskFileDownloadListener implements View.OnClickListener {
    final TaskDetailActivity activity;
    final String fileName;
    final String fileUrl;

    TaskFileDownloadListener(TaskDetailActivity activity, String fileName, String fileUrl) {
        this.activity = activity;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    @Override
    public void onClick(View v) {
        String path = FileUtil.getUserGskFilePath() + fileName;
        File file = new File(path);
        if (file.exists()) {
            try {
                activity.audioPlayer.playWithAnimation(path, activity.audioAnimation);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            activity.fileService.downloadFile(fileUrl, fileName);
        }
    }
}
