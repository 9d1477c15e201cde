/*
 * Drives press-and-hold voice recording on the create-task screen. A down event starts a new
 * recording and stops playback. Move events show or hide the volume view depending on whether the
 * finger is past the cancel threshold, and a cancel event aborts. On release the code warns,
 * discards the file or uploads it through voiceUploadService under a fresh UUID kept in
 * activity.voiceFilePath. Every path returns true, so the view keeps receiving the rest of the
 * gesture.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.MotionEvent;
import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.File;

class CreateTaskRecordTouchListener implements View.OnTouchListener
{
    final CreateTaskActivity activity;
    
    CreateTaskRecordTouchListener(final CreateTaskActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // 开始录制
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            activity.log.debug("record_action = %s", "ACTION_DOWN");
            // The touch Y is handed to the recorder before onRecordStart, ahead of any threshold
            // check on moves or release in this gesture.
            activity.audioRecorder.setTouchY(event.getY());
            // The save path is reset to empty before each start, so the path read on release is
            // whatever the recorder holds by then.
            activity.audioRecorder.setSavePath("");
            activity.audioRecorder.onRecordStart();
            activity.audioPlayer.stop();
        }
        // 根据Y坐标判定是否放弃录音
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            activity.log.debug("record_action = %s", "ACTION_MOVE");
            final float y = event.getY();
            
            if (activity.audioRecorder.isMovedBeyondThreshold(y))
            {
                activity.audioRecorder.hideVolumeView();
            }
            else
            {
                activity.audioRecorder.showVolumeView();
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            // 按下录音状态被中断
            activity.log.debug("record_action = %s", "ACTION_CANCEL");
            activity.audioRecorder.onRecordCancel();
        }
        // 停止录音，未取消状态，录音文件有效
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            activity.log.debug("record_action = %s", "ACTION_UP");
            // An up event with no active recording is ignored.
            if (activity.audioRecorder.isRecording())
            {
                activity.audioRecorder.onRecordFinish();
                // The checks run in this order: a too-short recording only warns, a release inside
                // the threshold uploads, and a release beyond it deletes the saved file.
                if (activity.audioRecorder.isShortRecord())
                {
                    ToastUtil.showToast(activity, "录音时间太短");
                }
                else if (!activity.audioRecorder.isMovedBeyondThreshold(event.getY()))
                {
                    activity.log.debug("filePath = %s", activity.audioRecorder.getSavePath());
                    // File.length() returns 0 for both an empty and a missing file, so either case
                    // shows a toast and nothing is uploaded.
                    if (new File(activity.audioRecorder.getSavePath()).length() == 0)
                    {
                        ToastUtil.showToast(activity, 2131427844);
                    }
                    else
                    {
                        // 上传录制语音文件
                        int duration = activity.audioRecorder.getRecordSeconds();
                        ProgressUtil.showProgressDialog(activity,
                                activity.getString(2131427850));
                        // 语音文件使用专用字段
                        activity.voiceFilePath = StringUtil.getUUID();
                        activity.voiceUploadService.uploadFileToOss(activity.audioRecorder.getSavePath(),
                                activity.voiceFilePath,
                                duration);
                    }
                }
                else
                {
                    // 删除文件
                    activity.audioRecorder.deleteSavedFile();
                }
            }
        }
        return true;
    }
}
