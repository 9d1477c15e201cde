/*
 * Handler for SetGroupNameActivity's rename request. Code 193 returns the new name to the caller
 * with result code 2 and closes the screen; code 194 shows a toast. The progress dialog is
 * dismissed first in every case.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

class GroupRenameHandler extends Handler {

	final SetGroupNameActivity activity;

	GroupRenameHandler(final SetGroupNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		ProgressUtil.dismissProgressDialog();
		switch (msg.what) {
			case 193:
				ToastUtil.showToast(activity, "修改群组名成功");
				final Intent updateIntent = new Intent();
				final Bundle updateBundle = new Bundle();
				// The name is read from nameEditText when the reply arrives and is trimmed, so "
				// Team  " is returned as "Team" under the key setGroupName.
				updateBundle.putString("setGroupName", activity.nameEditText.getText().toString().trim());
				updateIntent.putExtras(updateBundle);
				activity.setResult(2, updateIntent);
				activity.exitActivity();
				activity.finish();
				break;
			case 194:
				ToastUtil.showToast(activity, "修改群组名失败");
				break;
		}
	}
}
