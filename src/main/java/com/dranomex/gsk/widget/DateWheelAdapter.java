package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dranomex.gsk.widget.wheel.adapter.NumericWheelAdapter;

/**
 * Numeric wheel adapter of SelectDatePopupWindow; the item of today's value is drawn
 * highlighted.
 */
class DateWheelAdapter extends NumericWheelAdapter {
	final SelectDatePopupWindow popupWindow;
	private int currentValue;
	private int currentItem;

	DateWheelAdapter(SelectDatePopupWindow popupWindow, Context context, int minValue, int maxValue,
			int current, int itemResource, int itemTextResource) {
		super(context, minValue, maxValue, itemResource, itemTextResource);
		this.popupWindow = popupWindow;
		this.currentValue = current;
		setTextSize(24);
	}

	@Override
	public CharSequence getItemText(int index) {
		currentItem = index;
		return super.getItemText(index);
	}

	@Override
	protected void configureTextView(TextView view) {
		super.configureTextView(view);
		if (currentItem == currentValue) {
			view.setTextColor(0xFF0000F0);
		}
		view.setTypeface(Typeface.SANS_SERIF);
	}
}
