package com.dranomex.gsk.widget.camera;

import android.widget.SeekBar;

/**
 * The zoom bar: moving it zooms the camera; letting go refocuses at the new zoom.
 */
class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CameraContainer container;

	ZoomSeekBarListener(CameraContainer container) {
		this.container = container;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		container.setZoomLevel(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		container.setZoom(seekBar.getProgress());
	}
}
