package com.dranomex.gsk.ui.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/**
 * 图片解码：资源图按 RGB_565 解码，本地图片按屏幕大小缩放解码
 */
public class BitmapUtil {

	/**
	 * 以较省内存的方式解码资源图片
	 */
	public static Bitmap getScaleBitmap(Resources resources, int resId) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(resources, resId, opts);
	}

	/**
	 * 解码本地图片，缩小到不超过屏幕宽高
	 */
	public static Bitmap getScaleDraw(String imagePath, Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, opts);
		int sample = 1;
		while (opts.outWidth / sample > dm.widthPixels || opts.outHeight / sample > dm.heightPixels) {
			sample *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		return BitmapFactory.decodeFile(imagePath, opts);
	}
}
