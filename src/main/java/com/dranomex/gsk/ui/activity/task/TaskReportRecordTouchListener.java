/*
 * Drives press-and-hold voice recording on the report screen. A down event starts recording and
 * stops playback, move events switch the volume view around the cancel threshold, and a cancel
 * event aborts. On release the code warns, deletes the file or uploads it through
 * voiceFileService. The upload id is stored in activity.voiceFileId, which
 * TaskReportMessageHandler compares against to route the result to the voice area. Every path
 * returns true, so the whole gesture is consumed.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.MotionEvent;
import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.File;

class TaskReportRecordTouchListener implements View.OnTouchListener
{
    final TaskReportActivity activity;
    
    TaskReportRecordTouchListener(TaskReportActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // 开始录制
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.activity.audioRecordHelper.setTouchY(event.getY());
            activity.audioRecordHelper.setSavePath("");
            activity.audioRecordHelper.onRecordStart();
            activity.audioPlayer.stop();
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // 根据y坐标判定是否放弃录音
            float y = event.getY();
            if (this.activity.audioRecordHelper.isMovedBeyondThreshold(event.getY()))
            {
                this.activity.audioRecordHelper.hideVolumeView();
            }
            else
            {
                this.activity.audioRecordHelper.showVolumeView();
            }
        }
        // 按下录音状态被中断
        else if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            activity.logger.debug("record_action = %s", "ACTION_CANCEL");
            this.activity.audioRecordHelper.onRecordCancel();
        }
        // 停止录音，未取消状态，录音文件有效
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // Release always calls onRecordFinish, whatever happened earlier in the gesture, and
            // then applies the checks in order: too short, inside the threshold, beyond it.
            this.activity.audioRecordHelper.onRecordFinish();
            if (this.activity.audioRecordHelper.isShortRecord())
            {
                ToastUtil.showToast(this.activity, "录音时间太短");
            }
            else if (!this.activity.audioRecordHelper.isMovedBeyondThreshold(event.getY()))
            {
                activity.logger.debug("filePath = %s",
                        (Object) (this.activity.audioRecordHelper.getSavePath()));
                // File.length() is 0 for an empty or missing file, so either case shows a toast
                // and nothing is uploaded.
                if (new File(activity.audioRecordHelper.getSavePath()).length() == 0)
                {
                    ToastUtil.showToast(activity, 2131427844);
                }
                else
                {
                    int duration = this.activity.audioRecordHelper.getRecordSeconds();
                    ProgressUtil.showProgressDialog(activity,
                            activity.getString(2131427850));
                    // The id is set before the upload, so the handler's success, failure and
                    // progress cases can recognise it. contentType becomes 3 here, before any
                    // upload result arrives.
                    activity.voiceFileId = StringUtil.getUUID();
                    activity.voiceFileService.uploadFileToOss(this.activity.audioRecordHelper.getSavePath(),
                            activity.voiceFileId,
                            duration);
                    activity.contentType = 3;
                }
            }
            else
            {
                // 删除文件
                this.activity.audioRecordHelper.deleteSavedFile();
            }
        }
        return true;
    }
}
