package com.dranomex.gsk.widget.camera;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

/**
 * Sizes for decoding: the size an ImageView shows an image at, and the sample size that brings an
 * image down to a requested size.
 */
public class ImageSizeUtil {

	/**
	 * The view's laid-out size, else its layout size, else its max size, else the screen's.
	 */
	public static ImageSize getImageViewSize(ImageView imageView) {
		ImageSize imageSize = new ImageSize();
		DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
		LayoutParams lp = imageView.getLayoutParams();

		int width = imageView.getWidth();
		if (width <= 0 && lp != null) {
			width = lp.width;
		}
		if (width <= 0) {
			width = imageView.getMaxWidth();
		}
		if (width <= 0 || width == Integer.MAX_VALUE) {
			width = displayMetrics.widthPixels;
		}

		int height = imageView.getHeight();
		if (height <= 0 && lp != null) {
			height = lp.height;
		}
		if (height <= 0) {
			height = imageView.getMaxHeight();
		}
		if (height <= 0 || height == Integer.MAX_VALUE) {
			height = displayMetrics.heightPixels;
		}
		imageSize.width = width;
		imageSize.height = height;
		return imageSize;
	}

	/**
	 * The sample size for options.outWidth x outHeight to fit reqWidth x reqHeight; a side of 0 or
	 * less sets no bound. For example 4000x3000 into 1000x1000 gives 4.
	 */
	public static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int width = options.outWidth;
		int height = options.outHeight;
		int inSampleSize = 1;
		if (reqWidth > 0 && width > reqWidth) {
			inSampleSize = Math.max(inSampleSize, Math.round(width * 1.0f / reqWidth));
		}
		if (reqHeight > 0 && height > reqHeight) {
			inSampleSize = Math.max(inSampleSize, Math.round(height * 1.0f / reqHeight));
		}
		return inSampleSize;
	}
}
