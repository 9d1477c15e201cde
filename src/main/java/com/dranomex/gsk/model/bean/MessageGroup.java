/*
 * Groups ChatMessage objects under a name with a count. It is Serializable, as are ChatMessage and
 * ArrayList, so a group and its list serialize together.
 */
package com.dranomex.gsk.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageGroup implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * count is stored apart from messages and is not updated when the list changes.
	 */
	private int count;
	private List<ChatMessage> messages = new ArrayList<ChatMessage>();

	public String getName() {
		return name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMessages(List<ChatMessage> messages) {
		this.messages = messages;
	}

	public int getCount() {
		return count;
	}

	public List<ChatMessage> getMessages() {
		return messages;
	}
}
