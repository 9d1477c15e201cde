/*
 * Handles messages for the create-task screen. On message 285 it shows an uploading progress
 * dialog and stores a fresh UUID in the activity's voiceFilePath. It then uploads the recorder's
 * saved audio file under that id, with 60 as the last argument.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class CreateTaskVoiceHandler extends Handler {
    final CreateTaskActivity activity;

    CreateTaskVoiceHandler(CreateTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
        case 285: {
            ProgressUtil.showProgressDialog(activity, "正在上传语音···");
            activity.voiceFilePath = StringUtil.getUUID();
            activity.voiceUploadService.uploadVoice(new java.io.File(activity.audioRecorder.getSavePath()), activity.voiceFilePath, 60);
            break;
        }

        default:
            break;
        }
    }
}
