package com.dranomex.gsk.widget.camera;

import android.hardware.Camera.Size;

import java.util.Comparator;

/**
 * Orders camera sizes from small to large: by width, then by height.
 */
class SizeComparator implements Comparator<Size> {
	final CameraView cameraView;

	SizeComparator(CameraView cameraView) {
		this.cameraView = cameraView;
	}

	@Override
	public int compare(Size lhs, Size rhs) {
		if (lhs.width != rhs.width) {
			return lhs.width < rhs.width ? -1 : 1;
		}
		return lhs.height < rhs.height ? -1 : (lhs.height == rhs.height ? 0 : 1);
	}
}
