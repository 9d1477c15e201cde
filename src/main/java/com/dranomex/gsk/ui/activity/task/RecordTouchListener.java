/*
 * Turns touch events on the record control into press-to-record for a voice description. A press
 * starts recording and stops playback, and moves toggle the volume view around the recorder's
 * threshold. A release rejects a short recording, uploads a kept one, or deletes it when released
 * past the threshold.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.MotionEvent;
import android.view.View;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

import java.io.File;

class RecordTouchListener implements View.OnTouchListener
{
	final EditTaskActivity activity;

	RecordTouchListener(EditTaskActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent)
	{
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			// The press position is stored so later moves and the release are measured against it.
			activity.audioRecorder.setTouchY(motionEvent.getY());
			activity.audioRecorder.setSavePath("");
			activity.audioRecorder.onRecordStart();

			activity.audioPlayHelper.stop();
		}
		else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE)
		{
			if (activity.audioRecorder.isMovedBeyondThreshold(motionEvent.getY()))
				activity.audioRecorder.hideVolumeView();
			else
				activity.audioRecorder.showVolumeView();

		}
		else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
		{
			activity.audioRecorder.onRecordCancel();
		}
		else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
		{
			activity.audioRecorder.onRecordFinish();
			if (activity.audioRecorder.isShortRecord())
				ToastUtil.showToast(activity, "录音时间太短");
			else if (!activity.audioRecorder.isMovedBeyondThreshold(motionEvent.getY()))
			{
				activity.logger.debug("filePath = %s", activity.audioRecorder.getSavePath());

				File file = new File(activity.audioRecorder.getSavePath());
				// An empty file is reported instead of uploaded.
				if (file.length() == 0)
				{
					ToastUtil.showToast(activity, R.string.no_record_permission_record_fail);
				}
				else
				{
					int audioLen = activity.audioRecorder.getRecordSeconds();

					ProgressUtil.showProgressDialog(activity, activity.getString(R.string.attach_uploading));
					// audioName is how EditTaskHandler tells the voice upload's results apart from
					// attachment uploads.
					activity.audioName = StringUtil.getUUID();
					activity.fileService.uploadFileToOss(activity.audioRecorder.getSavePath(), activity.audioName, audioLen);
					activity.voiceUploaded = true;
				}
			}
			else
			{
				activity.audioRecorder.deleteSavedFile();
			}
		}

		// Returning true consumes every event so this view keeps receiving the gesture through to
		// its release.
		return true;
	}
}
