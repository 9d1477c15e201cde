package com.dranomex.gsk.widget.camera;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts an image into its view: a drawable resource (loading or failure image; 0 shows nothing)
 * or a loaded bitmap.
 */
public class ImageDisplayer {

	public void display(int resId, ImageView view) {
		if (resId != 0) {
			view.setImageResource(resId);
		} else {
			view.setImageDrawable(null);
		}
	}

	public void display(Bitmap bitmap, ImageView view) {
		view.setImageBitmap(bitmap);
	}
}
