/*
 * Clear-history click handler for a group. It deletes the session's stored messages, empties the
 * session content in imDbHelper, resets its display time to 0, closes the dialog and marks the
 * chat for refresh on exit.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import android.view.View;

import com.dranomex.gsk.core.util.PreferenceUtil;

class GroupClearHistoryListener implements View.OnClickListener {

	final GroupSettingActivity activity;

	GroupClearHistoryListener(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.dataBaseManager.deleteMessagesBySession(activity.groupId);
		activity.imDbHelper.setContent("", activity.groupId);
		PreferenceUtil.setDisplayTime(activity.groupId, 0L);
		activity.clearDialog.dismiss();
		// The flag is set last, so it is set only when none of the storage calls above throws.
		activity.refreshChatOnExit = true;
	}

}
