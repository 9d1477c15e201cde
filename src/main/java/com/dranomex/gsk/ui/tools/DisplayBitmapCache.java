package com.dranomex.gsk.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * 预览大图缓存：按屏幕大小解码的本地图片，以路径为键
 */
public class DisplayBitmapCache {

	private static DisplayBitmapCache instance;

	private final Context context;
	private final LruCache<String, Bitmap> cache;

	private DisplayBitmapCache(Context context) {
		this.context = context.getApplicationContext();
		cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	public static synchronized DisplayBitmapCache getInstance(Context context) {
		if (instance == null) {
			instance = new DisplayBitmapCache(context);
		}
		return instance;
	}

	/**
	 * 取得（必要时解码并缓存）图片；路径为空或无法解码时为 null
	 */
	public Bitmap getBitmap(String path) {
		if (path == null) {
			return null;
		}
		Bitmap bitmap = cache.get(path);
		if (bitmap == null) {
			bitmap = ImageTool.getBigBitmapForDisplay(path, context);
			if (bitmap != null) {
				cache.put(path, bitmap);
			}
		}
		return bitmap;
	}
}
