package com.dranomex.gsk.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

/**
 * Full-screen picture viewer: loads the picture at the extra "path" off the main thread (a
 * spinner shows meanwhile), fits and centres it, and lets it be pinched and dragged. Back and save
 * buttons below.
 */
public class ImageZoomDialog extends Activity implements View.OnTouchListener {

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	Bitmap bitmap;
	Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	ImageView imageView;
	ViewFlipper viewFlipper;
	LinearLayout buttonLayout;
	private int mode = NONE;
	private final PointF start = new PointF();
	private final PointF mid = new PointF();
	private float oldDist = 1f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		FrameLayout root = new FrameLayout(this);
		root.setBackgroundColor(0xFF000000);
		viewFlipper = new ViewFlipper(this);
		FrameLayout loading = new FrameLayout(this);
		loading.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		viewFlipper.addView(loading);
		imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		viewFlipper.addView(imageView);
		root.addView(viewFlipper);
		buttonLayout = new LinearLayout(this);
		buttonLayout.setVisibility(View.GONE);
		Button back = new Button(this);
		back.setText("返回");
		back.setOnClickListener(new BackClickListener(this));
		Button save = new Button(this);
		save.setText("保存");
		save.setOnClickListener(new SaveClickListener(this));
		buttonLayout.addView(back);
		buttonLayout.addView(save);
		root.addView(buttonLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(root);
		new BitmapLoadThread(this, String.valueOf(getIntent().getStringExtra("path")),
				new ImageLoadHandler(this, "图片加载失败")).start();
	}

	/** Fits the picture into the screen (never enlarged). */
	void resetScale() {
		if (bitmap == null) {
			return;
		}
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float scale = Math.min(1f, Math.min(dm.widthPixels / (float) bitmap.getWidth(),
				dm.heightPixels / (float) bitmap.getHeight()));
		matrix.setScale(scale, scale);
	}

	/** Centres the picture where it is smaller than the screen, else closes gaps at the edges. */
	void center() {
		if (bitmap == null) {
			return;
		}
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		matrix.mapRect(rect);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float deltaX = 0;
		float deltaY = 0;
		if (rect.width() < dm.widthPixels) {
			deltaX = (dm.widthPixels - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			deltaX = -rect.left;
		} else if (rect.right < dm.widthPixels) {
			deltaX = dm.widthPixels - rect.right;
		}
		if (rect.height() < dm.heightPixels) {
			deltaY = (dm.heightPixels - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			deltaY = -rect.top;
		} else if (rect.bottom < dm.heightPixels) {
			deltaY = dm.heightPixels - rect.bottom;
		}
		matrix.postTranslate(deltaX, deltaY);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
			} else if (mode == ZOOM) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					float scale = newDist / oldDist;
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			center();
			break;
		}
		imageView.setImageMatrix(matrix);
		return true;
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
