package com.dranomex.gsk.widget.camera;

import android.graphics.Bitmap;

/**
 * Told when a capture has its picture (isFront: taken with the front camera) and when the picture
 * and its thumbnail are saved.
 */
public interface CameraCaptureListener {
	void onBitmapReady(Bitmap bitmap, boolean isFront);

	void onImageCaptured(String imagePath, String thumbnailPath);
}
