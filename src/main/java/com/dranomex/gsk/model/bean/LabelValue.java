/*
 * Pairs a name and a code with a string value, each with its own getter and setter.
 */
package com.dranomex.gsk.model.bean;

public class LabelValue {
	private String name;
	private String code;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
