package com.dranomex.gsk.widget.camera;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * One finished load, carried to the main thread: the bitmap (null when it could not be loaded)
 * for the view, with the key and options it was asked with.
 */
class LoadResult {
	final ImageLoader loader;
	Bitmap bitmap;
	String key;
	ImageView view;
	DisplayImageOptions options;

	LoadResult(ImageLoader loader) {
		this.loader = loader;
	}
}
