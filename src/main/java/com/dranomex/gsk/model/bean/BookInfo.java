package com.dranomex.gsk.model.bean;

/**
 * 书籍信息（JSON 解析结果）
 */
public class BookInfo {

	private String title;

	public void setTitle(String title) {
		this.title = title;
	}
}
