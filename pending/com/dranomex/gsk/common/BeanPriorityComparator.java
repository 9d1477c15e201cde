package com.dranomex.gsk.common;

import com.dranomex.gsk.model.bean.ChatMessage;

import java.util.Comparator;

/**
 * Orders chat messages as the chat shows them: by server sequence id when both have one, else by
 * creation time (milliseconds), oldest first.
 */
class BeanPriorityComparator implements Comparator<ChatMessage> {
	final GSKData data;

	BeanPriorityComparator(GSKData data) {
		this.data = data;
	}

	@Override
	public int compare(ChatMessage lhs, ChatMessage rhs) {
		if (lhs.getSeqId() > 0 && rhs.getSeqId() > 0 && lhs.getSeqId() != rhs.getSeqId()) {
			return lhs.getSeqId() < rhs.getSeqId() ? -1 : 1;
		}
		long lTime = toLong(lhs.getCreateTime());
		long rTime = toLong(rhs.getCreateTime());
		return lTime < rTime ? -1 : (lTime == rTime ? 0 : 1);
	}

	private static long toLong(String value) {
		try {
			return Long.parseLong(value);
		} catch (Exception e) {
			return 0;
		}
	}
}
