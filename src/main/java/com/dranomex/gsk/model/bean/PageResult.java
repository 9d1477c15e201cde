/*
 * Pairs a total page count with a list of PageInfo entries; the no-argument constructor leaves the
 * list null and the count 0.
 */
package com.dranomex.gsk.model.bean;

import java.util.List;

public class PageResult {
	private int totalPages;
	private List<PageInfo> pageList;

	public PageResult() {

	}

	public PageResult(int totalPages, List<PageInfo> pageList) {
		this.totalPages = totalPages;
		this.pageList = pageList;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public void setPageList(List<PageInfo> pageList) {
		this.pageList = pageList;
	}

	public List<PageInfo> getPageList() {
		return pageList;
	}

}
