/*
 * Toggles the mute state of the session at activity.pendingCount, choosing the branch from its
 * picture height, the same value the long-press handler reads as isMuted. Muting writes 1 into
 * picHeight, duration, the stored unread count and the read flag. Unmuting writes 0 into each, and
 * the list is then redrawn.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.view.View;

import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.ui.activity.MainTabActivity;

class MuteClickListener implements View.OnClickListener {

	final ConversationActivity activity;
	
	MuteClickListener(ConversationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.moreDialog != null)
			activity.moreDialog.dismiss();

		// Read before the unread count is overwritten below. pendingCount must index sessions and
		// sessions alike.
		int tempUnread = activity.imDbHelper.getUnreadCount(activity.sessions
				.get(activity.pendingCount).getLocalPath());

		// The unreadTotal adjustment in each branch depends on GSKData.isGroupMuted for the
		// session, not on the picHeight value that picks the branch.
		if (activity.adapter.sessions.get(activity.pendingCount).getPicHeight() == 0) {// 如果为设置改为免打扰
			if (GSKData.getInstance().isGroupMuted(
					activity.sessions.get(activity.pendingCount)
							.getLocalPath())) {
				// Muting leaves an unread count of 1, so unreadTotal drops by the difference. For
				// example, 5 unread lowers it by 4.
				SysConstant.unreadTotal = SysConstant.unreadTotal
						- tempUnread + 1;
			}
			activity.adapter.sessions.get(activity.pendingCount)
					.setPicHeight(1);
			activity.adapter.sessions.get(activity.pendingCount)
					.setDuration(1);
			activity.imDbHelper
					.setUnreadCount(
							activity.sessions
									.get(activity.pendingCount)
									.getLocalPath(), 1);
			activity.imDbHelper.setRead(
					activity.adapter.sessions
							.get(activity.pendingCount).getLocalPath(), 1);
		} else {
			// When isGroupMuted holds, a session with 5 unread lowers unreadTotal by 5 here.
			if (GSKData.getInstance().isGroupMuted(
					activity.sessions.get(activity.pendingCount)
							.getLocalPath())) {
				// Unmuting sets unread to 0, so unreadTotal drops by the whole count.
				SysConstant.unreadTotal = SysConstant.unreadTotal
						- tempUnread;
			}
			activity.adapter.sessions.get(activity.pendingCount)
					.setPicHeight(0);
			activity.adapter.sessions.get(activity.pendingCount)
					.setDuration(0);
			activity.imDbHelper
					.setUnreadCount(
							activity.sessions
									.get(activity.pendingCount)
									.getLocalPath(), 0);
			activity.imDbHelper.setRead(
					activity.adapter.sessions
							.get(activity.pendingCount).getLocalPath(), 0);
		}
		if ((MainTabActivity) activity.appManager
				.getActivity(MainTabActivity.class) != null)
			((MainTabActivity) activity.appManager
					.getActivity(MainTabActivity.class)).exitApp();
		activity.adapter.notifyDataSetChanged();
	}
}
