/*
 * Receives voice download results for an AudioPlayClickListener: 277 plays the downloaded file
 * with the owner activity's play animation, and 278 shows a failed-download toast.
 */
package com.dranomex.gsk.ui.activity.task;

import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ToastUtil;

class VoiceDownloadHandler extends Handler
{
	final AudioPlayClickListener	owner;

	VoiceDownloadHandler(AudioPlayClickListener owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 277:
				String filePath = (String) msg.obj;
				// Playback errors are printed and dropped, so a bad file does not stop the
				// handler.
				try
				{
					owner.activity.audioPlayHelper.playWithAnimation(filePath, owner.activity.playAnimation);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				break;
			case 278:
				ToastUtil.showToast(owner.activity, "下载语音失败");
				break;
		}
	}
}
