package com.dranomex.gsk.model.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dranomex.gsk.common.Logger;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 相册缩略图缓存：优先读缩略图文件，没有时按比例解码原图；在后台线程加载，主线程回调。
 */
public class BitmapCache {

	/** 解码原图时的目标边长 */
	private static final int THUMB_SIZE = 256;

	private static BitmapCache instance;

	private final Logger logger = Logger.getLogger(BitmapCache.class);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final LruCache<String, Bitmap> cache;

	private BitmapCache() {
		int size = (int) (Runtime.getRuntime().maxMemory() / 8);
		cache = new LruCache<String, Bitmap>(size) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	public static synchronized BitmapCache getInstance() {
		if (instance == null) {
			instance = new BitmapCache();
		}
		return instance;
	}

	/**
	 * 已缓存的图片，未缓存时为 null
	 */
	public Bitmap getCachedBitmap(String thumbPath, String sourcePath) {
		return cache.get(key(thumbPath, sourcePath));
	}

	/**
	 * 同步加载（并缓存）
	 */
	public Bitmap getBitmap(String thumbPath, String sourcePath) {
		String key = key(thumbPath, sourcePath);
		Bitmap bitmap = cache.get(key);
		if (bitmap == null) {
			bitmap = decode(thumbPath, sourcePath);
			if (bitmap != null) {
				cache.put(key, bitmap);
			}
		}
		return bitmap;
	}

	/**
	 * 后台加载后在主线程调用 callback.onImageLoaded(imageView, bitmap, sourcePath)
	 */
	public void display(final ImageView imageView, final String thumbPath, final String sourcePath,
			final ImageCallback callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = getBitmap(thumbPath, sourcePath);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onImageLoaded(imageView, bitmap, sourcePath);
						}
					}
				});
			}
		});
	}

	private static String key(String thumbPath, String sourcePath) {
		return TextUtils.isEmpty(sourcePath) ? String.valueOf(thumbPath) : sourcePath;
	}

	private Bitmap decode(String thumbPath, String sourcePath) {
		try {
			if (!TextUtils.isEmpty(thumbPath) && new File(thumbPath).exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);
				if (bitmap != null) {
					return bitmap;
				}
			}
			if (TextUtils.isEmpty(sourcePath)) {
				return null;
			}
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(sourcePath, opts);
			int sample = 1;
			while (opts.outWidth / (sample * 2) >= THUMB_SIZE && opts.outHeight / (sample * 2) >= THUMB_SIZE) {
				sample *= 2;
			}
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = sample;
			return BitmapFactory.decodeFile(sourcePath, opts);
		} catch (OutOfMemoryError e) {
			logger.error("decode %s: %s", sourcePath, e.getMessage());
			return null;
		}
	}
}
