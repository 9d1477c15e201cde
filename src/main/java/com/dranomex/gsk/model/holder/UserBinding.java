/*
 * Pairs a client user record with an arbitrary tag object; both start null and change only through
 * their setters.
 */
package com.dranomex.gsk.model.holder;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltUser;

public class UserBinding {

	private PbGsk.PbCltUser user;
	private Object tag;

	public PbCltUser getUser() {
		return user;
	}

	public void setUser(PbCltUser user) {
		this.user = user;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return tag;
	}
}
