package com.dranomex.gsk.common;

import com.dranomex.gsk.model.bean.ChatMessage;

import java.util.Comparator;

/**
 * Orders chat messages as the chat shows them: by server sequence id (msgSeqId) when both have one,
 * messages without one before messages with one (a message sent before any sequence id was known
 * keeps 0), else by talk time (milliseconds), oldest first; the Messages table stores both under
 * these names.
 */
class BeanPriorityComparator implements Comparator<ChatMessage> {
	final GSKData data;

	BeanPriorityComparator(GSKData data) {
		this.data = data;
	}

	@Override
	public int compare(ChatMessage lhs, ChatMessage rhs) {
		if (lhs.getMsgSeqId() > 0 && rhs.getMsgSeqId() > 0 && lhs.getMsgSeqId() != rhs.getMsgSeqId()) {
			return lhs.getMsgSeqId() < rhs.getMsgSeqId() ? -1 : 1;
		}
		if ((lhs.getMsgSeqId() > 0) != (rhs.getMsgSeqId() > 0)) {
			return lhs.getMsgSeqId() > 0 ? 1 : -1;
		}
		long lTime = toLong(lhs.getTalkTime());
		long rTime = toLong(rhs.getTalkTime());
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
