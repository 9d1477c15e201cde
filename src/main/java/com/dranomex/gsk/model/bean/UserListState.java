/*
 * Pairs a PbUserCollection with a flag telling whether the list is complete, as set by the
 * constructor or setComplete.
 */
package com.dranomex.gsk.model.bean;

import com.dranomex.gsk.core.packet.base.PbGsk.PbUserCollection;

public class UserListState {
	private PbUserCollection users;
	private boolean complete;

	public UserListState(PbUserCollection users, boolean isComplete) {
		this.users = users;
		this.complete = isComplete;
	}

	public void setUsers(PbUserCollection users) {
		this.users = users;
	}

	public void setComplete(boolean isComplete) {
		this.complete = isComplete;
	}

	public boolean isComplete() {
		return complete;
	}

	public PbUserCollection getUsers() {
		return users;
	}
}
