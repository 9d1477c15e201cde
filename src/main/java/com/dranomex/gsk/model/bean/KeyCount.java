package com.dranomex.gsk.model.bean;

/**
 * 已选成员：名称 label，用户 ID count
 */
public class KeyCount {

	public String label;
	public int count;
}
