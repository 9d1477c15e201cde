package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.ui.activity.assign.AssginUtil;

/**
 * Sends the delayed forward to the newly created group, using mode 1.
 */
class GroupAssignRunnable implements Runnable {

	final GroupCreateHandler handler;
	final String groupId;

	GroupAssignRunnable(final GroupCreateHandler handler, final String groupId) {
		this.handler = handler;
		this.groupId = groupId;
	}

	@Override
	public void run() {
		AssginUtil.getInstance().sendForward(1, groupId);
	}
}
