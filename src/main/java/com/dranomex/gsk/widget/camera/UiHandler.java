package com.dranomex.gsk.widget.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * On the main thread: shows a LoadResult's bitmap in its view, or the failure image when there
 * is none.
 */
class UiHandler extends Handler {
	final ImageLoader loader;

	UiHandler(ImageLoader loader, Looper looper) {
		super(looper);
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message msg) {
		LoadResult result = (LoadResult) msg.obj;
		if (result == null || result.view == null) {
			return;
		}
		if (result.bitmap != null) {
			result.options.displayer.display(result.bitmap, result.view);
		} else {
			result.options.displayer.display(result.options.failImage, result.view);
		}
	}
}
