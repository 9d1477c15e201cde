/*
 * Carries one page's id, title and code with its page index, page size and total, all stored as
 * given with no checks between them.
 */
package com.dranomex.gsk.model.bean;

public class PageInfo {
	private int id;
	private String title;
	private String code;
	private int pageIndex;
	private int pageSize;
	private int total;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getCode() {
		return code;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotal() {
		return total;
	}
}
