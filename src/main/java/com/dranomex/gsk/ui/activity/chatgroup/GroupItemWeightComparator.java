/*
 * Comparator that orders group items by weight, highest first.
 */
package com.dranomex.gsk.ui.activity.chatgroup;

import com.dranomex.gsk.core.packet.base.PbGsk;

import java.util.Comparator;

class GroupItemWeightComparator implements Comparator<Object> {
	final SelectGroupActivity activity;
	GroupItemWeightComparator(final SelectGroupActivity activity) {
		this.activity = activity;
	}
	@Override
	public int compare(final Object item1, final Object item2) {
		final PbGsk.PbCltGroupItem item = (PbGsk.PbCltGroupItem) item1;
		final PbGsk.PbCltGroupItem newItem = (PbGsk.PbCltGroupItem) item2;
		// Returns -1 when the first weight is larger, so weights 5 and 3 sort as 5, 3; equal
		// weights give 0. Both arguments must be PbCltGroupItem, or the casts throw
		// ClassCastException.
		return item.getWeight() > newItem.getWeight() ? -1 : (item.getWeight() < newItem.getWeight() ? 1 : 0);
	}
}
