package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线知识包的描述文件：包内各子目录内容文件
 */
public class KnowledgePackage {

	private List<SubCatalogContent> subCatalogContents = new ArrayList<SubCatalogContent>();

	public List<SubCatalogContent> getSubCatalogContents() {
		return subCatalogContents;
	}
}
