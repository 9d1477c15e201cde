package com.dranomex.gsk.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工艺目录：名称、说明、子目录
 */
public class Catalog {

	private String name;
	private String info;
	private List<Catalog> children = new ArrayList<Catalog>();

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public List<Catalog> getChildren() {
		return children;
	}
}
