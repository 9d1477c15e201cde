package com.dranomex.gsk.widget.camera;

import android.view.MotionEvent;

/**
 * Two-finger zoom on the camera screen: spreading the fingers over the container's width adds
 * the camera's whole zoom range. The zoom bar follows, and the camera refocuses when the fingers
 * are lifted.
 */
class ZoomController {
	final CameraContainer container;
	private float startSpacing;
	private int startZoom;
	private boolean zooming;

	ZoomController(CameraContainer container) {
		this.container = container;
	}

	void begin(MotionEvent event) {
		startSpacing = spacing(event);
		startZoom = container.getZoom();
		zooming = startSpacing > 0 && container.getMaxZoom() > 0;
	}

	void zoom(MotionEvent event) {
		if (!zooming || event.getPointerCount() < 2) {
			return;
		}
		int maxZoom = container.getMaxZoom();
		float moved = (spacing(event) - startSpacing) / Math.max(1, container.getWidth());
		int zoom = Math.max(0, Math.min(maxZoom, startZoom + Math.round(moved * maxZoom)));
		container.zoomBar.setProgress(zoom);
	}

	/** Returns true when a zoom was going on. */
	boolean end() {
		if (!zooming) {
			return false;
		}
		zooming = false;
		container.setZoom(container.zoomBar.getProgress());
		return true;
	}

	private static float spacing(MotionEvent event) {
		if (event.getPointerCount() < 2) {
			return 0;
		}
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
