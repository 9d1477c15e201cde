/*
 * Turns a double tap on a ClipZoomImageView into an animated zoom centred on the tap point,
 * toggling between initScale and midScale. ZoomRunnable performs the zoom, and the two share
 * isAutoScale: this listener sets it when a zoom starts and ZoomRunnable clears it at the end.
 */
package com.dranomex.gsk.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {
  final ClipZoomImageView imageView;

  DoubleTapZoomListener(ClipZoomImageView paramClipZoomImageView) {
    super();
    imageView = paramClipZoomImageView;
  }

  @Override
  public boolean onDoubleTap(MotionEvent paramMotionEvent) {
    float f1;
    float f2;
    // While a zoom animation is still running, the tap is consumed without starting another zoom.
    if (!imageView.isAutoScale) {
      f1 = paramMotionEvent.getX();
      f2 = paramMotionEvent.getY();
      // At or above midScale the tap zooms back to initScale; below it, control falls through to
      // zoom in to midScale.
      if (imageView.getScale() >= ClipZoomImageView.midScale) {
    	imageView.postDelayed(new ZoomRunnable(imageView, imageView.initScale, f1, f2), 16L);
    	imageView.isAutoScale = true;
        return true;
      }
    } else {
      return true;
    }
    imageView.postDelayed(new ZoomRunnable(imageView, ClipZoomImageView.midScale, f1, f2), 16L);
    imageView.isAutoScale = true;
    return true;
  }
}
