package com.dranomex.gsk.widget.camera;

import android.hardware.Camera;

/**
 * Passes the camera's focus result on to the focus mark.
 */
class FocusCallback implements Camera.AutoFocusCallback {
	final CameraContainer container;

	FocusCallback(CameraContainer container) {
		this.container = container;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (success) {
			container.focusView.onFocusSuccess();
		} else {
			container.focusView.onFocusFailed();
		}
	}
}
