/*
 * Holds one conversation entry. The constructor takes sender, receiver, session, type, timestamp,
 * summary, flag and content; optional fields are sequence, display text, read count, extra, tag,
 * priority, level, rank and score. Optional fields are set either by setters or by with-methods
 * that return this same instance for chaining. MessageList.mergeFrom uses the sender as the key
 * that decides whether a record is a duplicate.
 */
package com.dranomex.gsk.model.bean;

public class MessageRecord
{
	/**
	 * Strings start as "", but the constructor overwrites sender, receiver, sessionId, summary and
	 * content with its arguments, so those can become null. extra, tag and displayText stay ""
	 * until set.
	 */
	private String sender = "";
	private String receiver = "";
	private String summary = "";
	private String content = "";
	private String sessionId = "";
	private String extra = "";
	private String tag = "";
	private String displayText = "";

	/**
	 * Numeric fields the constructor does not take read 0 until set.
	 */
	private int readCount;
	private int sequence;
	private int type;
	private int flag;
	private int rank;
	private int score;
	private int level;
	private int priority;

	private long timestamp;

	/**
	 * Takes its arguments in this order: sessionId before type, timestamp before summary, and flag
	 * between summary and content.
	 */
	public MessageRecord(String sender, String receiver, String sessionId, int type, long timestamp, String summary, int flag, String content)
	{
		this.sender = sender;
		this.receiver = receiver;
		this.type = type;
		this.sessionId = sessionId;
		this.timestamp = timestamp;
		this.summary = summary;
		this.flag = flag;
		this.content = content;
	}

	/**
	 * Mutates this record and returns it, so calls chain: new
	 * MessageRecord(...).withSequence(3).withTag("t") yields one record with both set, not a copy.
	 */
	public MessageRecord withSequence(int sequence)
	{
		this.sequence = sequence;
		return this;
	}

	public MessageRecord withDisplayText(String displayText)
	{
		this.displayText = displayText;
		return this;
	}

	/**
	 * Serves as the duplicate key in MessageList.mergeFrom, so setSender changes which records a
	 * merge treats as the same.
	 */
	public String getSender()
	{
		return sender;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	public MessageRecord withReadCount(int readCount)
	{
		this.readCount = readCount;
		return this;
	}

	public MessageRecord withExtra(String extra)
	{
		this.extra = extra;
		return this;
	}

	public String getDisplayText()
	{
		return displayText;
	}

	public int getReadCount()
	{
		return readCount;
	}

	public MessageRecord withPriority(int priority)
	{
		this.priority = priority;
		return this;
	}

	public MessageRecord withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	public MessageRecord withLevel(int level)
	{
		this.level = level;
		return this;
	}

	public String getSummary()
	{
		return summary;
	}

	public void setSender(String sender)
	{
		this.sender = sender;
	}

	public int getSequence()
	{
		return sequence;
	}

	public MessageRecord withRank(int rank)
	{
		this.rank = rank;
		return this;
	}

	public void setDisplayText(String displayText)
	{
		this.displayText = displayText;
	}

	public int getFlag()
	{
		return flag;
	}

	public MessageRecord withScore(int score)
	{
		this.score = score;
		return this;
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}

	public String getSessionId()
	{
		return sessionId;
	}

	public void setReadCount(int readCount)
	{
		this.readCount = readCount;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setSequence(int sequence)
	{
		this.sequence = sequence;
	}

	public String getExtra()
	{
		return extra;
	}

	public void setExtra(String extra)
	{
		this.extra = extra;
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public void setReceiver(String receiver)
	{
		this.receiver = receiver;
	}

	public int getRank()
	{
		return rank;
	}

	public void setRank(int rank)
	{
		this.rank = rank;
	}

	public int getScore()
	{
		return score;
	}

	public void setScore(int score)
	{
		this.score = score;
	}

	public String getTag()
	{
		return tag;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public int getType()
	{
		return type;
	}

	public String getReceiver()
	{
		return receiver;
	}
}
