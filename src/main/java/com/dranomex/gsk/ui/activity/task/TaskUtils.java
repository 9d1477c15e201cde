/*
 * Counts image and non-image attachments using type 2, and sets the voice input state from the
 * description text so typing and recording are not both offered.
 */
package com.dranomex.gsk.ui.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.common.StringUtil;
import com.dranomex.gsk.model.bean.FileUploadTask;

import java.util.List;

public class TaskUtils
{
	/**
	 * Returns 0 for a null or empty list; otherwise counts every attachment whose type is not 2.
	 */
	public static int getFileCount(final List<FileUploadTask> attachs)
	{
		int count;

		if(attachs == null || attachs.isEmpty())
		{
			count = 0;
		}
		else
		{
			count = 0;
			for(int i = 0;i < attachs.size();i++)
			{
				// type 2 marks an image attachment
				if(attachs.get(i).getType() != 2)
				{
					count++;
				}
			}
		}

		return count;
	}

	public static int getImgFileCount(final List<FileUploadTask> attachs)
	{
		int count;

		if(attachs == null || attachs.isEmpty())
		{
			count = 0;
		}
		else
		{
			count = 0;
			for(int i = 0;i < attachs.size();i++)
			{
				if(attachs.get(i).getType() == 2)
				{
					count++;
				}
			}
		}

		return count;
	}

	public static void setTaskVoiceStatus(EditText descEdit, ImageView voiceIcon
	                               , View.OnTouchListener voiceTouchListener, TextView voiceStatusText)
	{
		// An empty description enables the voice icon with the given touch listener; any text
		// disables it and removes the listener.
		if(StringUtil.isEmpty(descEdit.getText().toString()))
		{
			voiceIcon.setClickable(false);
			voiceIcon.setFocusable(true);
			voiceIcon.setImageResource(R.drawable.ic_voice);
			voiceIcon.setOnTouchListener(voiceTouchListener);
		}
		else
		{
			voiceIcon.setImageResource(R.drawable.ic_voice_disable);
			voiceIcon.setOnTouchListener(null);
			voiceIcon.setClickable(false);
			voiceIcon.setFocusable(false);
		}

		// voiceStatusText may be null, in which case only the icon changes; the countdown rule
		// matches TaskTextWatcher, showing 200 minus the length only when that is 0 to 10.
		if(voiceStatusText != null)
		{
			int len = 200 - descEdit.getText().length();
			if(0 <= len && len <= 10)
			{
				voiceStatusText.setText(len + "");
			}
			else
			{
				voiceStatusText.setText("");
			}
		}
	}
}
