/*
 * Describes a contact group for a list: name, avatar, description, creation time, members, a
 * member count, sort index and child items, with the inherited BaseMode mode serving as its item
 * type.
 */
package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ContactGroup extends BaseMode {
	private String name;
	private String avatar;
	private String description;
	private String createTime;
	/**
	 * Starts as an empty list; setMembers swaps in the caller's list, and memberCount is stored
	 * apart from it, not derived from its size.
	 */
	private List<MediaInfo> members = new ArrayList<MediaInfo>();
	private int memberCount;
	private int sortIndex;

	/**
	 * Passes 0 to BaseMode. setType later writes the inherited mode field directly, and getBaseId
	 * reports super.getMode().
	 */
	public ContactGroup() {
		super(0);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMembers(List<MediaInfo> members) {
		this.members = members;
	}

	public int getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(int memberCount) {
		this.memberCount = memberCount;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setChildren(List<ItemInfo> children) {
		this.children = children;
	}


	public int getSortIndex() {
		return sortIndex;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
 

	public String getAvatar() {
		return avatar;
	}

	public String getDescription() {
		return description;
	}

	public String getCreateTime() {
		return createTime;
	}

	public List<MediaInfo> getMembers() {
		return members;
	}

	/**
	 * Though declared after the methods, it is still set to an empty list before the constructor
	 * body runs, since Java runs field initializers first.
	 */
	private List<ItemInfo> children = new ArrayList<ItemInfo>();

	public List<ItemInfo> getChildren() {
		return children;
	}


	public int getBaseId() {
		return super.getMode();
	}

	/**
	 * 条目类型，即 BaseMode 的 mode（0 为规范）
	 */
	public void setType(int type) {
		this.mode = type;
	}
}
