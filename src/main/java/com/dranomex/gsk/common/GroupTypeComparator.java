package com.dranomex.gsk.common;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

/**
 * Groups by group type, lowest first.
 */
class GroupTypeComparator implements Comparator<PbGsk.PbCltGroupItem> {
	final GSKData data;

	GroupTypeComparator(GSKData data) {
		this.data = data;
	}

	@Override
	public int compare(PbGsk.PbCltGroupItem lhs, PbGsk.PbCltGroupItem rhs) {
		return lhs.getGroupType() - rhs.getGroupType();
	}
}
