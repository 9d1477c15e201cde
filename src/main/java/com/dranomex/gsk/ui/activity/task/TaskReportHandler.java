/*
 * On message 285 it shows an uploading dialog and stores a fresh UUID in voiceFileId. It uploads
 * the recorder's saved file under that id with 60 as the last argument and sets contentType to 3.
 * Other messages are ignored.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

class TaskReportHandler extends Handler {
    final TaskReportActivity activity;

    TaskReportHandler(TaskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 285: {
            ProgressUtil.showProgressDialog(activity, activity.getString(R.string.updating_to_server));
            activity.voiceFileId = StringUtil.getUUID();
            activity.voiceFileService.uploadVoice(new java.io.File(activity.audioRecordHelper.getSavePath()), activity.voiceFileId, 60);
            activity.contentType = 3;
            break;
        }
        default:
            break;
        }
    }
}
