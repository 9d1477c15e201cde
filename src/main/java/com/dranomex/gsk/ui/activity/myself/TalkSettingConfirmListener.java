/*
 * Confirms removing a group: it closes deleteDialog, shows the deleting progress dialog and calls
 * netApi.moveFriendToGroup with friendId, groupId and name. Closing deleteDialog first leaves only
 * the progress dialog on screen.
 */
package com.dranomex.gsk.ui.activity.myself;

import android.view.View;
import android.view.View.OnClickListener;

import com.dranomex.gsk.R;
import com.dranomex.gsk.ui.utils.ProgressUtil;

/**
 * 群聊设置的删除按钮监听器
 */
class TalkSettingConfirmListener implements OnClickListener {
	final TalkSettingActivity activity;

	TalkSettingConfirmListener(TalkSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
		ProgressUtil.showProgressDialog(activity, activity.getString(R.string.loading_deleting_group));
		activity.netApi.moveFriendToGroup(activity.friendId, activity.groupId, activity.name);
	}
}
