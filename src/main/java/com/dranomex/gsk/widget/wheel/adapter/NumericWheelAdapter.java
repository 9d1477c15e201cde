package com.dranomex.gsk.widget.wheel.adapter;

import android.content.Context;

import com.dranomex.gsk.widget.wheel.adapters.AbstractWheelTextAdapter;

/**
 * Wheel items minValue..maxValue, each followed by the label (e.g. "年", ":00").
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

	private int minValue;
	private int maxValue;
	private String label;

	public NumericWheelAdapter(Context context, int minValue, int maxValue, int itemResource,
			int itemTextResource) {
		super(context, itemResource, itemTextResource);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			return label == null ? Integer.toString(value) : value + label;
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}
}
