package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.ui.activity.assign.AssginUtil;

/**
 * Sends the delayed forward, and the comment typed with it, to the newly created group, using
 * mode 1.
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
		AssginUtil.getInstance().sendForwardWithComment(1, groupId, handler.activity.forwardComment);
	}
}
