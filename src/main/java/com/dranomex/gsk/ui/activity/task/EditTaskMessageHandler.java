/*
 * Starts the voice upload when the edit screen receives message 285. It shows the loading dialog,
 * gives the clip a fresh UUID name, and uploads the file the recorder saved.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 编辑任务页面的消息处理：录音结束后上传语音
 */
class EditTaskMessageHandler extends Handler
{
    final EditTaskActivity activity;

    EditTaskMessageHandler(EditTaskActivity editTaskActivity)
    {
        activity = editTaskActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 285:
                ProgressUtil.showProgressDialog(activity, activity.getString(R.string.task_loading));
                // Each upload gets a new name, which is kept on the activity in audioName before
                // the upload is started.
                activity.audioName = StringUtil.getUUID();
                activity.fileService.uploadFileToOss(activity.audioRecorder.getSavePath(), activity.audioName, 60);
                break;
            default:
                break;
        }
    }
}
