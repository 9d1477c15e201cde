/*
 * Animates ClipZoomImageView to a target scale around a pivot point: each run multiplies the scale
 * matrix by 1.07 or 0.93, keeps the image within its borders, applies it, and reposts itself every
 * 16 ms. Once the target is reached or passed, a final correcting scale lands exactly on it and
 * isAutoScale is cleared.
 */
package com.dranomex.gsk.widget;

class ZoomRunnable implements Runnable {

	public ZoomRunnable(ClipZoomImageView imageView, float zoomInRatio, float px, float py) {
		this.imageView = imageView;

		this.zoomInRatio = zoomInRatio;
		this.px = px;
		this.py = py;

		// Direction is fixed here; a view already at the target zooms out one step and is then
		// scaled back by the final correction.
		if (imageView.getScale() < this.zoomInRatio) {
			this.zoomFactor = ZOOM_IN;
		} else {
			this.zoomFactor = ZOOM_OUT;
		}
	}

	private float zoomInRatio;

	private float px;

	private float py;

	private float zoomFactor;

	final static float ZOOM_IN = 1.07f;

	final static float ZOOM_OUT = 0.93f;

	final ClipZoomImageView imageView;

	@Override
	public void run() {
		imageView.scaleMatrix.postScale(zoomFactor, zoomFactor, px, py);
		imageView.checkBorder();
		imageView.setImageMatrix(imageView.scaleMatrix);
		float currentScale = imageView.getScale();

		if (zoomFactor > 1f && currentScale < zoomInRatio || zoomFactor < 1f
				&& zoomInRatio < currentScale) {
			imageView.postDelayed(this, 16);
		} else {
			// Snap exactly to the target scale
			float scale = zoomInRatio / currentScale;
			// Example: from 1.0 toward 2.0, eleven 1.07 steps reach about 2.105, so the correction
			// multiplies by about 0.95.
			imageView.scaleMatrix.postScale(scale, scale, px, py);
			imageView.checkBorder();
			imageView.setImageMatrix(imageView.scaleMatrix);
			// Clearing the flag lets DoubleTapZoomListener start another zoom.
			imageView.isAutoScale = false;
		}
	}
}
