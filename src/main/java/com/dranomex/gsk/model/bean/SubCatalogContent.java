package com.dranomex.gsk.model.bean;

/**
 * 离线知识包中的子目录内容文件
 */
public class SubCatalogContent {

	private String filePath;

	public SubCatalogContent(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}
}
