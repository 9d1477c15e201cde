package com.dranomex.gsk.widget.camera;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dranomex.gsk.ui.tools.PhotoHandler;

import java.io.File;

/**
 * Loads one image on a pool thread: a file path is decoded at the view's size; a network address
 * (options.isNetworkImage) is read from the disk cache, downloaded into it first when disk caching
 * is on, or else downloaded straight into a bitmap. The bitmap goes into the memory cache when
 * asked, is turned upright by its EXIF degree and is sent to the view.
 */
class LoadTask implements Runnable {
	final ImageLoader loader;
	final DisplayImageOptions options;
	final ImageView view;
	final String key;

	LoadTask(ImageLoader loader, DisplayImageOptions options, ImageView view, String key) {
		this.loader = loader;
		this.options = options;
		this.view = view;
		this.key = key;
	}

	@Override
	public void run() {
		Bitmap bitmap = null;
		int degree = 0;
		try {
			if (options.isNetworkImage) {
				File file = loader.getDiskCacheFile(view.getContext(), loader.hashKey(key));
				if (!file.exists() && options.cacheOnDisk) {
					DownloadImgUtils.downloadImgByUrl(key, file);
				}
				if (file.exists()) {
					ImageSize size = ImageSizeUtil.getImageViewSize(view);
					bitmap = loader.decodeSampledBitmap(file.getAbsolutePath(), size.width, size.height);
					degree = PhotoHandler.readPictureDegree(file.getAbsolutePath());
				} else {
					bitmap = DownloadImgUtils.downloadImgByUrl(key, view);
				}
			} else if (new File(key).exists()) {
				bitmap = loader.decodeForView(key, view);
				degree = PhotoHandler.readPictureDegree(key);
			}
			if (bitmap != null && options.cacheInMemory) {
				loader.addBitmapToMemory(key, bitmap);
			}
			loader.sendResultToUi(key, view, PhotoHandler.rotaingImageView(degree, bitmap), options);
		} finally {
			loader.semaphore.release();
		}
	}
}
