package com.dranomex.gsk.ui.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/**
 * 图片工具：缩略图、按屏幕大小解码大图、读取图片资源数组
 */
public class ImageTool {

	/** 缩略图最长边 */
	private static final int THUMBNAIL_SIZE = 200;

	/**
	 * 按比例缩小解码本地图片，最长边不超过 200 像素
	 */
	public static Bitmap createImageThumbnail(String filePath) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		if (opts.outWidth <= 0 || opts.outHeight <= 0) {
			return null;
		}
		opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
		if (bitmap == null) {
			return null;
		}
		float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		if (scale >= 1f) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
				Math.max(1, (int) (bitmap.getHeight() * scale)), true);
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	/**
	 * 解码用于全屏查看的图片，不超过屏幕宽高的两倍
	 */
	public static Bitmap getBigBitmapForDisplay(String filePath, Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight, dm.widthPixels * 2, dm.heightPixels * 2);
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, opts);
	}

	/**
	 * 读取资源中的图片数组（array 资源里的 drawable 引用）
	 */
	public static int[] getDrawableByArray(Context context, int[] imageIds, int arrayId) {
		TypedArray array = context.getResources().obtainTypedArray(arrayId);
		int[] ids = new int[array.length()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = array.getResourceId(i, 0);
		}
		array.recycle();
		return ids;
	}

	private static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
		int sample = 1;
		while (width / sample > maxWidth || height / sample > maxHeight) {
			sample *= 2;
		}
		return sample;
	}
}
