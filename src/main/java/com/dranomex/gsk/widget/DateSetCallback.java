package com.dranomex.gsk.widget;

/**
 * Gets the date picked in SelectDatePopupWindow; month and day are 1-based.
 */
public abstract class DateSetCallback {
	public abstract void onDateSet(int year, int monthOfYear, int dayOfMonth);
}
