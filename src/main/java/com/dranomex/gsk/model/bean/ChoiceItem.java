package com.dranomex.gsk.model.bean;

/**
 * 工艺条目（id、名称、条数）
 */
public class ChoiceItem extends BaseMode {

	private int value;
	private String label;
	private int extra;
	private int rank;

	public ChoiceItem() {
		super(1);
	}

	public ChoiceItem(int value, String label) {
		super(1);
		this.value = value;
		this.label = label;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getExtra() {
		return extra;
	}

	public void setExtra(int extra) {
		this.extra = extra;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
}
