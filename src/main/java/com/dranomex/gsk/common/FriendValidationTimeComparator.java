package com.dranomex.gsk.common;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

/**
 * Friend requests, newest first (validationAddTime).
 */
class FriendValidationTimeComparator implements Comparator<PbGsk.PbUserFriend> {
	final GSKData data;

	FriendValidationTimeComparator(GSKData data) {
		this.data = data;
	}

	@Override
	public int compare(PbGsk.PbUserFriend lhs, PbGsk.PbUserFriend rhs) {
		if (lhs.getValidationAddTime() < rhs.getValidationAddTime())
			return 1;
		if (lhs.getValidationAddTime() > rhs.getValidationAddTime())
			return -1;
		return 0;
	}
}
