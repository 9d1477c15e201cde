package com.dranomex.gsk.widget.camera;

import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Runs the preview with the surface: when the surface is there the camera (opened again if it
 * was released) is configured and previews into it; when the surface goes, the camera is
 * released for other apps.
 */
class CameraSurfaceCallback implements SurfaceHolder.Callback {
	final CameraView cameraView;

	CameraSurfaceCallback(CameraView cameraView) {
		this.cameraView = cameraView;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (cameraView.camera == null) {
			cameraView.openCamera();
		}
		if (cameraView.camera != null) {
			try {
				cameraView.configureCamera();
				cameraView.updateDisplayOrientation();
				cameraView.camera.setPreviewDisplay(holder);
				cameraView.camera.startPreview();
			} catch (Exception e) {
				Log.e(CameraView.TAG, "preview failed", e);
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (cameraView.camera != null) {
			cameraView.camera.setPreviewCallback(null);
			cameraView.camera.stopPreview();
			cameraView.camera.release();
			cameraView.camera = null;
		}
	}
}
