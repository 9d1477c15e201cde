package com.dranomex.gsk.model.bean;

/**
 * 规范筛选按钮：id、名称、选中、可用
 */
public class FilterItem {

	private int id;
	private String name;
	private boolean checked;
	private boolean enabled;

	/**
	 * 按钮上显示的文字
	 */
	public String getText() {
		return name;
	}

	public int getId() {
		return id;
	}

	public FilterItem setId(int id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public FilterItem setName(String name) {
		this.name = name;
		return this;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
