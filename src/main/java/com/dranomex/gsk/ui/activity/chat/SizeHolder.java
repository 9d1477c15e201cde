package com.dranomex.gsk.ui.activity.chat;

/**
 * Width and height that EditFragment fits a photo to.
 */
class SizeHolder {
	final EditFragment fragment;
	int width;
	int height;

	SizeHolder(EditFragment fragment) {
		this.fragment = fragment;
	}
}
