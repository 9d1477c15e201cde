/*
 * Handler for a group-detail load of one groupId. On code 128 it hands the cached details to
 * GroupJoinActivity and opens that activity; on code 129 it shows a toast. The progress dialog is
 * dismissed for every message.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.ui.utils.ProgressUtil;
import com.dranomex.gsk.ui.utils.ToastUtil;

final class GroupDetailLoadHandler extends Handler {

	final String groupId;
	final Activity activity;

	GroupDetailLoadHandler(final String groupId, final Activity activity) {
		this.groupId = groupId;
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		ProgressUtil.dismissProgressDialog();
		if (msg.what == 128) {
			// The details travel through the static GroupJoinActivity.groupDetails rather than the
			// intent. The cache entry is removed only after it has been read, so the read comes
			// first.
			GroupJoinActivity.groupDetails = GSKData.getInstance().imGroupDetails.get(groupId);
			GSKData.getInstance().imGroupDetails.remove(groupId);
			final Intent intent = new Intent();
			intent.setClass(activity, GroupJoinActivity.class);
			final Bundle bundle = new Bundle();
			bundle.putString("id", groupId);
			intent.putExtras(bundle);
			activity.startActivity(intent);
		} else if (msg.what == 129) {
			ToastUtil.showToast(activity, "获取群聊详情失败");
		}
	}
}
