package com.dranomex.gsk.widget;

/**
 * Told when a CheckableButton's checked state changes.
 */
public interface CheckedChangeListener {
	void onCheckedChanged(CheckableButton button, boolean checked);
}
