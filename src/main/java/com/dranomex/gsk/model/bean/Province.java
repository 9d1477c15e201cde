package com.dranomex.gsk.model.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 规范地区标签分组：名称、排序权重、标签列表
 */
public class Province implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private int weight;
	private List<PageInfo> cities;

	public Province(String name, int weight, List<PageInfo> cities) {
		this.name = name;
		this.weight = weight;
		this.cities = cities;
	}

	public String getName() {
		return name;
	}

	public int getWeight() {
		return weight;
	}

	public List<PageInfo> getCities() {
		return cities;
	}
}
