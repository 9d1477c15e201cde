/*
 * Plays the task's voice description. A freshly recorded clip is handed to the activity's own
 * click handling. A copy already on disk is played with the activity's animation. Otherwise the
 * clip is downloaded from its OSS URL, with a VoiceDownloadHandler built on this listener
 * receiving the result.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;

import com.dranomex.gsk.common.FileUtil;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.common.Util;
import com.dranomex.gsk.controller.MessageFileService;

import java.io.File;
import java.io.IOException;

/**
 * 语音播放 的监听事件
 */
class AudioPlayClickListener implements View.OnClickListener
{
    /**
     * activity
     */
    final EditTaskActivity activity;

    /**
     * 构造方法
     */
    AudioPlayClickListener(EditTaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // A newly recorded clip replaces the original voice: the screen's own handler plays it.
        if (activity.voiceUploaded)
        {
            activity.onClick(v);
            return;
        }
        String desc = activity.prjTask.getTaskDesc();
        // The task description yields both the local file name and, through OSSHelper, the
        // download URL. The download is saved under that same base name.
        String baseName = Util.getAudioAttachSaveName(desc);
        String localFile = FileUtil.getUserGskFilePath() + baseName;
        File anchorFile = new File(localFile);
        if (anchorFile.exists())
        {
            try
            {
                activity.audioPlayHelper.playWithAnimation(localFile, activity.playAnimation);
            }
            catch (IOException e)
            {
                // A playback failure is only printed, so the click has no visible effect.
                e.printStackTrace();
            }
        }
        else
        {
            // 当本地不存在时，从网络下载
            VoiceDownloadHandler handler = new VoiceDownloadHandler(this);
            // A new MessageFileService is created for each download, and it reports to the handler
            // that wraps this listener.
            MessageFileService fileService = new MessageFileService(handler);
            fileService.downloadFile(OSSHelper.getInstance().getUrl(desc),baseName);
        }
    }
}
