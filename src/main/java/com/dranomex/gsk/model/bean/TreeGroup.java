/*
 * Describes one expandable group of TreeNode items with title, subtitle, icon URL, type, count,
 * position and an expanded flag.
 */
package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

public class TreeGroup {
	private String title;
	private int type;
	private String subtitle;
	private String iconUrl;
	/**
	 * count is stored apart from items and does not follow the list's size.
	 */
	private int count;
	/**
	 * Package-private and starting as an empty list; setItems replaces the list rather than
	 * copying into it.
	 */
	List<TreeNode> items = new ArrayList<TreeNode>();
	private int position;
	/**
	 * Defaults to false, so a new group starts not expanded.
	 */
	private boolean expanded;

	public void setType(int type) {
		this.type = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setItems(List<TreeNode> items) {
		this.items = items;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public String getTitle() {
		return title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public int getType() {
		return type;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getCount() {
		return count;
	}

	public int getPosition() {
		return position;
	}

	public List<TreeNode> getItems() {
		return items;
	}
}
