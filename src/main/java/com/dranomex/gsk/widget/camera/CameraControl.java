package com.dranomex.gsk.widget.camera;

import android.hardware.Camera;

import com.dranomex.gsk.widget.camera.CameraView.FlashMode;

/**
 * What the camera screen controls, on CameraView and on the CameraContainer around it.
 */
public interface CameraControl {
	void switchCamera();

	void takePicture(Camera.PictureCallback callback, CameraCaptureListener captureListener);

	void setFlashMode(FlashMode flashMode);

	FlashMode getFlashMode();

	void setZoom(int zoom);

	int getMaxZoom();

	int getZoom();
}
