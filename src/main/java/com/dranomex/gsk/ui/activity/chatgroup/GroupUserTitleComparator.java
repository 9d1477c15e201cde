/*
 * Comparator that orders group users by title, highest value first.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

class GroupUserTitleComparator implements Comparator<Object> {

	final GroupSettingActivity activity;

	GroupUserTitleComparator(final GroupSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(final Object item1, final Object item2) {
		final PbGsk.PbCltGroupUser user = (PbGsk.PbCltGroupUser) item1;
		final PbGsk.PbCltGroupUser newUser = (PbGsk.PbCltGroupUser) item2;
		// Returns -1 when the first title is larger, so titles 2 and 1 sort as 2, 1; equal titles
		// give 0. Both arguments must be PbCltGroupUser, or the casts throw ClassCastException.
		return user.getTitle() > newUser.getTitle() ? -1 : (user.getTitle() < newUser.getTitle() ? 1 : 0);
	}
}
