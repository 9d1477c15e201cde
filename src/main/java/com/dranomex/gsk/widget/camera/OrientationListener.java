package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the phone is held: the device angle, rounded to 0, 90, 180 or 270, becomes the
 * camera view's rotation, and the picture rotation is updated when it changes.
 */
class OrientationListener extends OrientationEventListener {
	final CameraView cameraView;

	OrientationListener(CameraView cameraView, Context context) {
		super(context);
		this.cameraView = cameraView;
	}

	@Override
	public void onOrientationChanged(int orientation) {
		if (orientation == ORIENTATION_UNKNOWN) {
			return;
		}
		int rotation = ((orientation + 45) / 90 * 90) % 360;
		if (rotation != cameraView.rotation) {
			cameraView.rotation = rotation;
			cameraView.updateDisplayOrientation();
		}
	}
}
