package com.dranomex.gsk.widget;

/**
 * Told, after the layout pass, that a LinearLayoutView changed height (e.g. the soft keyboard
 * opened or closed).
 */
public interface LayoutListener {
	void onSizeChanged(int oldHeight, int newHeight);
}
