package com.dranomex.gsk.ui.activity.chat;

/**
 * Width and height that NextEditActivity lays the preview out at.
 */
class ImageSize {
	final NextEditActivity activity;
	int width;
	int height;

	ImageSize(NextEditActivity activity) {
		this.activity = activity;
	}
}
