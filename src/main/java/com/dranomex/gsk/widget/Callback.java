package com.dranomex.gsk.widget;

/**
 * Action run after an MGProgressbar is clicked away.
 */
public interface Callback {
	void invoke();
}
