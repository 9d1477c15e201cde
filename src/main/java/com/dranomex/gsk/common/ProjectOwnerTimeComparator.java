package com.dranomex.gsk.common;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

/**
 * Projects the user joined most recently first (ownerAddTime).
 */
class ProjectOwnerTimeComparator implements Comparator<PbGsk.PbPrjInfo> {
	final GSKData data;

	ProjectOwnerTimeComparator(GSKData data) {
		this.data = data;
	}

	@Override
	public int compare(PbGsk.PbPrjInfo lhs, PbGsk.PbPrjInfo rhs) {
		if (lhs.getOwnerAddTime() < rhs.getOwnerAddTime())
			return 1;
		if (lhs.getOwnerAddTime() > rhs.getOwnerAddTime())
			return -1;
		return 0;
	}
}
