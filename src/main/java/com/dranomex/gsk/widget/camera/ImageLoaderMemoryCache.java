package com.dranomex.gsk.widget.camera;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * ImageLoader's memory cache, bounded by the bitmaps' size in bytes.
 */
class ImageLoaderMemoryCache extends LruCache<String, Bitmap> {
	final ImageLoader loader;

	ImageLoaderMemoryCache(ImageLoader loader, int maxSize) {
		super(maxSize);
		this.loader = loader;
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}
}
