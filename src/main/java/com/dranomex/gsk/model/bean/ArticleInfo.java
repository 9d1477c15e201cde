package com.dranomex.gsk.model.bean;

import java.io.Serializable;

/**
 * 群信息（群列表 JSON 解析结果）
 */
public class ArticleInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String avatar;
	private String desc;
	private String creater;
	private String screen;
	private String remind;
	private int count;
	private String note;

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	public void setRemind(String remind) {
		this.remind = remind;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
