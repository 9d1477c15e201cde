package com.dranomex.gsk.widget;

/**
 * Posted by LinearLayoutView.onSizeChanged: passes the old and new heights to its listener.
 */
class SizeChangedTask implements Runnable {
	final LinearLayoutView view;
	final int oldHeight;
	final int newHeight;

	SizeChangedTask(LinearLayoutView view, int oldHeight, int newHeight) {
		this.view = view;
		this.oldHeight = oldHeight;
		this.newHeight = newHeight;
	}

	@Override
	public void run() {
		if (view.listener != null) {
			view.listener.onSizeChanged(oldHeight, newHeight);
		}
	}
}
