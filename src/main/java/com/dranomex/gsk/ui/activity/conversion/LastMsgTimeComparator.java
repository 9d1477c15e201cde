/*
 * Orders group items by last message time, newest first.
 */
package com.dranomex.gsk.ui.activity.conversion;

import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.core.packet.base.PbGsk.PbCltGroupItem;

import java.util.Comparator;

final class LastMsgTimeComparator implements Comparator
{

	/**
	 * Returns -1 when the first item is newer, so a time of 200 sorts before 100. Equal times give
	 * 0.
	 */
	public int compareLastMsgTime(PbGsk.PbCltGroupItem group, PbGsk.PbCltGroupItem grouptwo)
	{
		if(group.getLastMsgTime() > grouptwo.getLastMsgTime())
		{
			return -1;
		}else if(group.getLastMsgTime() < grouptwo.getLastMsgTime())
		{
			return 1;
		}else
		{
			return 0;
		}
	}

	/**
	 * Every element must be a PbCltGroupItem, because the raw objects are cast without checks.
	 */
	@Override
	public int compare(Object objectone, Object objecttwo) {
		return compareLastMsgTime((PbGsk.PbCltGroupItem)objectone, (PbGsk.PbCltGroupItem)objecttwo);
	}

}
