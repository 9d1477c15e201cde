package com.dranomex.gsk.widget.camera;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the camera screen: two fingers zoom (ZoomController); a tap focuses on the tapped
 * point. The preview is shown turned by 90 degrees, so the point is turned back into the camera's
 * focus-area coordinates (-1000 to 1000) before it is passed on.
 */
class ContainerTouchListener implements View.OnTouchListener {
	final CameraContainer container;
	private boolean pinched;

	ContainerTouchListener(CameraContainer container) {
		this.container = container;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (container.controller == null) {
			container.controller = new ZoomController(container);
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			pinched = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			pinched = true;
			container.controller.begin(event);
			break;
		case MotionEvent.ACTION_MOVE:
			container.controller.zoom(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			container.controller.end();
			break;
		case MotionEvent.ACTION_UP:
			if (!pinched) {
				focusAt((int) event.getX(), (int) event.getY());
			}
			break;
		default:
			break;
		}
		return true;
	}

	private void focusAt(int x, int y) {
		int width = container.getWidth();
		int height = container.getHeight();
		if (container.cameraView.camera == null || width <= 0 || height <= 0) {
			return;
		}
		container.focusView.startFocus(new Point(x, y));
		Point area = new Point(y * 2000 / height - 1000, 1000 - x * 2000 / width);
		container.cameraView.startFocus(area, container.focusCallback);
	}
}
