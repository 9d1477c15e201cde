package com.dranomex.gsk.model.bean;

/**
 * 工艺详情：htmlContent 为正文，shareText 为分享用的名称
 */
public class CatalogList {

	private int rootId;
	private String htmlContent;
	private String shareText;

	public void setDescription(String description) {
		this.htmlContent = description;
	}

	public void setRootName(String rootName) {
		this.shareText = rootName;
	}

	public void setRootId(int rootId) {
		this.rootId = rootId;
	}

	public String getHtmlContent() {
		return htmlContent;
	}

	public String getShareText() {
		return shareText;
	}
}
