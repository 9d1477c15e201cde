/*
 * Groups a list of tag strings under a title; it is Serializable and both fields are stored as
 * given.
 */
package com.dranomex.gsk.model.bean;

import java.io.Serializable;
import java.util.List;

public class TagList implements Serializable {
	private String title;
	private List<String> tags;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public List<String> getTags() {
		return tags;
	}
}
