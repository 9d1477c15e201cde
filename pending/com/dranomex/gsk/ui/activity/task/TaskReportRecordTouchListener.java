package com.dranomex.gsk.ui.activity.task;

import android.view.MotionEvent;
import android.view.View;

import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.File;

/**
 * Press-to-record gesture: down starts, sliding into the cancel area warns, lifting there
 * discards.
 */
class TaskReportRecordTouchListener implements View.OnTouchListener
{
    final TaskReportActivity activity;
    
    TaskReportRecordTouchListener(TaskReportActivity activity)
    {
        this.activity = activity;
    }
    
    /**
     * Returning true for every event consumes the gesture, so MOVE, CANCEL and UP keep arriving at
     * this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // 开始录制
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.activity.audioRecordHelper.setStartY(event.getY());
            activity.audioRecordHelper.setFileName("");
            activity.audioRecordHelper.startRecord();
            // Playback is stopped so it does not overlap the new recording.
            activity.audioPlayer.stop();
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // 根据y坐标判定是否放弃录音
            float y = event.getY();
            if (this.activity.audioRecordHelper.isInCancelArea(event.getY()))
            {
                this.activity.audioRecordHelper.showCancelTip();
            }
            else
            {
                this.activity.audioRecordHelper.showRecordingTip();
            }
        }
        // 按下录音状态被中断
        else if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            activity.logger.debug("record_action = %s", "ACTION_CANCEL");
            this.activity.audioRecordHelper.cancelRecord();
        }
        // 停止录音，未取消状态，录音文件有效
        else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            this.activity.audioRecordHelper.stopRecord();
            // Checked after stopRecord, once the final duration is known; a short recording is
            // neither uploaded nor deleted here.
            if (this.activity.audioRecordHelper.isTooShort())
            {
                ToastUtil.showToast(this.activity, "录音时间太短");
            }
            else if (!this.activity.audioRecordHelper.isInCancelArea(event.getY()))
            {
                activity.logger.debug("filePath = %s",
                        (Object) (this.activity.audioRecordHelper.getFilePath()));
                // An empty file gets a toast and no upload.
                if (new File(activity.audioRecordHelper.getFilePath()).length() == 0)
                {
                    ToastUtil.showToast(activity, 2131427844);
                }
                else
                {
                    int duration = this.activity.audioRecordHelper.getDuration();
                    ProgressUtil.showProgressDialog(activity,
                            activity.getString(2131427850));
                    // Assigned before the upload starts so result messages carrying this id take
                    // the voice branch in the handler.
                    activity.voiceFileId = StringUtil.getUUID();
                    activity.voiceFileService.uploadFileToOss(this.activity.audioRecordHelper.getFilePath(),
                            activity.voiceFileId,
                            duration);
                    activity.contentType = 3;
                }
            }
            else
            {
                // 删除文件
                this.activity.audioRecordHelper.deleteFile();
            }
        }
        return true;
    }
}
