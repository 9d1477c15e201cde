package com.dranomex.gsk.model.bean;

import java.io.Serializable;

/**
 * 知识条目的基类：mode 0 为规范（ContactGroup），其他为工艺（ChoiceItem）
 */
public class BaseMode implements Serializable {

	private static final long serialVersionUID = 1L;

	protected int mode;

	public BaseMode(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}
}
