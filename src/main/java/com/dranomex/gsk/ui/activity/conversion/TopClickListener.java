/*
 * Toggles the status of the session at activity.pendingCount. Status 0 becomes 1 with the current
 * maximum sort order, and status 1 becomes 0 with sort order -1. Any other status is left
 * unchanged, and the session list is reloaded in every case.
 */
package com.dranomex.gsk.ui.activity.conversion;

import android.view.View;

class TopClickListener implements View.OnClickListener {

	final ConversationActivity activity;
	
	TopClickListener(ConversationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.moreDialog != null)
			activity.moreDialog.dismiss();
		String sessionCodeString = activity.adapter.sessions.get(activity.pendingCount).getLocalPath();
		int status = activity.imDbHelper.getStatus(sessionCodeString);
		if(status == 0)
		{
			int maxOrder = activity.imDbHelper.getMaxSortOrder();
			activity.imDbHelper.updateStatusAndSortOrder(sessionCodeString, 1, maxOrder);
		}
		else if(status == 1)
		{
			activity.imDbHelper.updateStatusAndSortOrder(sessionCodeString, 0, -1);
		}
		activity.reloadSessions();
	}

}
