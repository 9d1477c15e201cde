package com.dranomex.gsk.model.cache;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * BitmapCache.display 加载完成后的回调；params[0] 为图片源路径
 */
public interface ImageCallback {

	void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params);
}
