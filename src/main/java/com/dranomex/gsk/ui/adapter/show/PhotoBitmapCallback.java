/*
 * Receives bitmaps loaded asynchronously for ShowPhotoAdapter and applies one only if the target
 * ImageView still belongs to the same photo. It does this by comparing the first extra parameter
 * (the URL) with the view's tag, so a row recycled for another photo is not overwritten with a
 * stale image.
 */
package com.dranomex.gsk.ui.adapter.show;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dranomex.gsk.model.cache.ImageCallback;

class PhotoBitmapCallback implements ImageCallback {

    final ShowPhotoAdapter adapter;

    PhotoBitmapCallback(ShowPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params) {
        try {
            if (imageView != null && bitmap != null) {
                // Expects params[0] to be the URL string. If it is missing or is not a String, the
                // exception is caught below and only logged.
                String url = (String) params[0];
                // loadPhoto tags each icon with thumb.getSource() before loading. If the row has
                // since been rebound, the tag differs and the bitmap is dropped.
                if (url != null && url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    adapter.logger.debug("callback, bmp not match");
                }

            } else {
                adapter.logger.debug("callback, bmp null");
            }
        } catch (Exception e) {
            adapter.logger.debug(e.getMessage());
        }
    }
}
