package com.dranomex.gsk.widget.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * The camera of the QR scanner: opens the back camera on a surface, hands out preview frames and
 * knows the framing rectangle (the square the viewfinder shows and the decoder reads).
 */
public class CameraManager {

	private static final int MIN_FRAME = 240;
	private static final int MAX_FRAME = 675;

	private final Context context;
	private Camera camera;
	private Rect framingRect;
	private Rect framingRectInPreview;
	private boolean previewing;

	public CameraManager(Context context) {
		this.context = context;
	}

	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
		}
		camera.setPreviewDisplay(holder);
	}

	public synchronized boolean isOpen() {
		return camera != null;
	}

	public synchronized void closeDriver() {
		if (camera != null) {
			stopPreview();
			camera.release();
			camera = null;
			framingRect = null;
			framingRectInPreview = null;
		}
	}

	public synchronized void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public synchronized void stopPreview() {
		if (camera != null && previewing) {
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
		}
	}

	/** The next preview frame goes to callback. */
	public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
		if (camera != null && previewing) {
			camera.setOneShotPreviewCallback(callback);
		}
	}

	private Point screenSize() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	/** A centred square of 5/8 of the screen's shorter side, on screen coordinates. */
	public synchronized Rect getFramingRect() {
		if (framingRect == null) {
			Point screen = screenSize();
			int side = Math.min(screen.x, screen.y) * 5 / 8;
			side = Math.max(MIN_FRAME, Math.min(MAX_FRAME, side));
			side = Math.min(side, Math.min(screen.x, screen.y));
			int left = (screen.x - side) / 2;
			int top = (screen.y - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}

	/**
	 * The framing rectangle on the preview frame. On a portrait screen the landscape preview is
	 * turned by 90 degrees, so the screen's x runs along the preview's y.
	 */
	public synchronized Rect getFramingRectInPreview(int previewWidth, int previewHeight) {
		if (framingRectInPreview == null) {
			Rect frame = getFramingRect();
			Point screen = screenSize();
			Rect rect = new Rect();
			if (screen.x < screen.y && previewWidth > previewHeight) {
				rect.left = frame.top * previewWidth / screen.y;
				rect.right = frame.bottom * previewWidth / screen.y;
				rect.top = frame.left * previewHeight / screen.x;
				rect.bottom = frame.right * previewHeight / screen.x;
			} else {
				rect.left = frame.left * previewWidth / screen.x;
				rect.right = frame.right * previewWidth / screen.x;
				rect.top = frame.top * previewHeight / screen.y;
				rect.bottom = frame.bottom * previewHeight / screen.y;
			}
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/** The part of a YUV preview frame inside the framing rectangle. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = getFramingRectInPreview(width, height);
		int left = Math.max(0, Math.min(rect.left, width - 1));
		int top = Math.max(0, Math.min(rect.top, height - 1));
		int w = Math.min(rect.width(), width - left);
		int h = Math.min(rect.height(), height - top);
		return new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false);
	}
}
