package com.dranomex.gsk.ui.adapter.chat;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dranomex.gsk.model.cache.ImageCallback;

/**
 * Sets a bitmap loaded for an ImageGridAdapter onto its ImageView only when the first extra
 * parameter, the requested url, still equals the view's tag. This keeps recycled grid cells from
 * showing another cell's image. Null views or bitmaps, and exceptions such as a missing parameter,
 * are only logged.
 */
class ImageGridCallback implements ImageCallback {
    final ImageGridAdapter adapter;

    ImageGridCallback(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
        try {
            if (null == imageView || null == bitmap) {
                adapter.log.debug("callback, bmp null");
                return;
            }
            String url = (String) params[0];
            if (url != null && url.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            } else {
                adapter.log.debug("callback, bmp not match");
            }
        } catch (Exception e) {
            adapter.log.debug(e.getMessage());
        }
    }
}
