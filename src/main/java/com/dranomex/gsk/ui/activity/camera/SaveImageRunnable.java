/*
 * Writes a bitmap to the given path when run on the save thread by passing the activity, path and
 * bitmap to ImageUtil.saveImageToSD.
 */
package com.dranomex.gsk.ui.activity.camera;

import android.graphics.Bitmap;

import com.dranomex.gsk.common.ImageUtil;

class SaveImageRunnable implements Runnable {
		
		final AlbumItemActivity activity;
		final String imagePath;
		final Bitmap bitmap;
		
		SaveImageRunnable(AlbumItemActivity activity, String imagePath, Bitmap bitmap) {
			this.activity = activity;
			this.imagePath = imagePath;
			this.bitmap	= bitmap;
			
		}
		
		@Override
		public void run() {
			// Catching Throwable keeps any error, including an Error such as OutOfMemoryError,
			// from escaping the worker thread; it only prints a stack trace.
			try {
				ImageUtil.saveImageToSD(activity, imagePath, bitmap, 100);
			} catch(Throwable e) {
				e.printStackTrace();
			}
		}
}
