package com.dranomex.gsk.model.bean;

/**
 * 规范最近更新条目
 */
public class NormUpdateItem {
	private int id;
	private String name;
	private String number;

	public NormUpdateItem(int id, String name, String number) {
		this.id = id;
		this.name = name;
		this.number = number;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}
}
