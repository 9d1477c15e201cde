package com.dranomex.gsk.widget.scanner;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dranomex.gsk.widget.scanner.camera.CameraManager;
import com.dranomex.gsk.widget.scanner.decode.QrCodeDecoder;
import com.dranomex.gsk.widget.scanner.view.MViewfinderView;
import com.dranomex.gsk.widget.scanner.view.ViewfinderPointCallback;
import com.google.zxing.Result;

/**
 * QR scanner screen: shows the camera preview under the viewfinder and decodes preview frames,
 * one at a time on a worker thread, until a code is read. It then finishes with RESULT_OK and the
 * code's text in the extra "result".
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	private CameraManager cameraManager;
	private MViewfinderView viewfinderView;
	private SurfaceView surfaceView;
	private boolean hasSurface;
	private QrCodeDecoder decoder;
	private HandlerThread decodeThread;
	private Handler decodeHandler;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		FrameLayout root = new FrameLayout(this);
		surfaceView = new SurfaceView(this);
		viewfinderView = new MViewfinderView(this, null);
		root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(root);
		decoder = new QrCodeDecoder(this, new ViewfinderPointCallback(viewfinderView));
	}

	@Override
	protected void onResume() {
		super.onResume();
		cameraManager = new CameraManager(getApplication());
		viewfinderView.setCameraManager(cameraManager);
		decodeThread = new HandlerThread("qr-decode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper());
		SurfaceHolder holder = surfaceView.getHolder();
		if (hasSurface) {
			initCamera(holder);
		} else {
			holder.addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		if (cameraManager != null) {
			cameraManager.closeDriver();
		}
		if (decodeThread != null) {
			decodeThread.quit();
			decodeThread = null;
		}
		if (!hasSurface) {
			surfaceView.getHolder().removeCallback(this);
		}
		super.onPause();
	}

	private void initCamera(SurfaceHolder holder) {
		if (cameraManager.isOpen()) {
			return;
		}
		try {
			cameraManager.openDriver(holder);
			cameraManager.startPreview();
			cameraManager.requestPreviewFrame(this);
			viewfinderView.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	public void onPreviewFrame(final byte[] data, Camera camera) {
		if (data == null || camera == null || decodeHandler == null) {
			return;
		}
		Camera.Size size = camera.getParameters().getPreviewSize();
		final int width = size.width;
		final int height = size.height;
		decodeHandler.post(new Runnable() {
			@Override
			public void run() {
				final Result result = decoder.decode(cameraManager.buildLuminanceSource(data, width, height));
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (result != null) {
							handleDecode(result);
						} else if (cameraManager != null) {
							cameraManager.requestPreviewFrame(CaptureActivity.this);
						}
					}
				});
			}
		});
	}

	void handleDecode(Result result) {
		Intent intent = new Intent();
		intent.putExtra("result", result.getText());
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}
}
