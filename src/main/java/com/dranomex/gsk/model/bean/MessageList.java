/*
 * Keeps the records shown in a conversation list with an unread count, and merges in another list
 * without adding a second record for a sender already present.
 */
package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

public class MessageList
{
	private int unreadCount;
	private List<MessageRecord> records;

	public MessageList()
	{
		this(0, new ArrayList<MessageRecord>());
	}

	public MessageList(int unreadCount, List<MessageRecord> records)
	{
		this.unreadCount = unreadCount;
		this.records = records;
	}

	public int getUnreadCount()
	{
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount)
	{
		this.unreadCount = unreadCount;
	}

	/**
	 * Takes the incoming unread count as is, not summed, and appends each incoming record whose
	 * sender is not yet present. E.g. senders [A,B] merged with [B,C,C] give [A,B,C], keeping the
	 * existing B. Each incoming record needs a non-null sender; null input changes nothing.
	 */
	public void mergeFrom(MessageList messageList)
	{
		if (messageList != null)
		{
			unreadCount = messageList.getUnreadCount();
			List<MessageRecord> records = messageList.getRecords();
			List<MessageRecord> records0 = this.records;
			for (MessageRecord record1 : records)
			{
				boolean exist = false;
				for (MessageRecord record2 : records0)
				{
					if (record1.getSender().equals(record2.getSender()))
					{
						exist = true;
						break;
					}
				}
				if (!exist)
				{
					this.records.add(record1);
				}
			}
		}
	}

	public void setRecords(List<MessageRecord> records)
	{
		this.records = records;
	}

	public List<MessageRecord> getRecords()
	{
		return records;
	}

	/**
	 * Empties the stored list in place, so a list obtained from getRecords is emptied too.
	 */
	public void clear()
	{
		unreadCount = 0;
		records.clear();
	}
	
}
