package com.dranomex.gsk.common;

/**
 * Called once when an asynchronous step (such as loading the remote config) is done.
 */
public interface Completion {
	void onDone();
}
