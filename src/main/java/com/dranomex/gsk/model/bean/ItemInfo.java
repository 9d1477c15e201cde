package com.dranomex.gsk.model.bean;

import java.io.Serializable;

/**
 * 规范目录条目（ContactGroup.children 元素）
 */
public class ItemInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private String label;
	private int weight;
	private int position;
	private String value;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
