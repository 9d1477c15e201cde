package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Image under the square clip frame of ClipImageLayout: pinch to zoom, drag to move, double tap
 * to zoom in or back. The image always covers the clip square (checkBorder), and clip() cuts the
 * square out.
 */
public class ClipZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
		View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

	public static final float SCALE_MAX = 4.0f;
	static float midScale = 2.0f;

	float initScale = 1.0f;
	boolean isAutoScale;
	final Matrix scaleMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private boolean once = true;
	private ScaleGestureDetector scaleGestureDetector;
	private GestureDetector gestureDetector;
	private int touchSlop;
	private float lastX;
	private float lastY;
	private boolean isCanDrag;
	private int lastPointerCount;
	/** Gap between the view's sides and the clip square. */
	private int horizontalPadding;

	public ClipZoomImageView(Context context) {
		this(context, null);
	}

	public ClipZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new DoubleTapZoomListener(this));
		scaleGestureDetector = new ScaleGestureDetector(context, this);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setOnTouchListener(this);
	}

	public void setHorizontalPadding(int horizontalPadding) {
		this.horizontalPadding = horizontalPadding;
	}

	private int clipSide() {
		return getWidth() - 2 * horizontalPadding;
	}

	private int verticalPadding() {
		return (getHeight() - clipSide()) / 2;
	}

	public final float getScale() {
		scaleMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	private RectF getMatrixRectF() {
		RectF rect = new RectF();
		Drawable d = getDrawable();
		if (d != null) {
			rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			scaleMatrix.mapRect(rect);
		}
		return rect;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scale = getScale();
		float scaleFactor = detector.getScaleFactor();
		if (getDrawable() == null) {
			return true;
		}
		if ((scale < SCALE_MAX && scaleFactor > 1.0f) || (scale > initScale && scaleFactor < 1.0f)) {
			if (scaleFactor * scale < initScale) {
				scaleFactor = initScale / scale;
			}
			if (scaleFactor * scale > SCALE_MAX) {
				scaleFactor = SCALE_MAX / scale;
			}
			scaleMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			checkBorder();
			setImageMatrix(scaleMatrix);
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		scaleGestureDetector.onTouchEvent(event);
		float x = 0;
		float y = 0;
		int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}
		x = x / pointerCount;
		y = y / pointerCount;
		if (pointerCount != lastPointerCount) {
			isCanDrag = false;
			lastX = x;
			lastY = y;
		}
		lastPointerCount = pointerCount;
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			float dx = x - lastX;
			float dy = y - lastY;
			if (!isCanDrag) {
				isCanDrag = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
			}
			if (isCanDrag && getDrawable() != null) {
				scaleMatrix.postTranslate(dx, dy);
				checkBorder();
				setImageMatrix(scaleMatrix);
			}
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastPointerCount = 0;
			break;
		}
		return true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		once = true;
		if (getWidth() > 0) {
			onGlobalLayout();
		}
	}

	/** Once the size is known: the image is scaled to just cover the clip square and centred. */
	@Override
	public void onGlobalLayout() {
		if (once) {
			Drawable d = getDrawable();
			if (d == null || getWidth() == 0) {
				return;
			}
			int width = getWidth();
			int height = getHeight();
			int dw = d.getIntrinsicWidth();
			int dh = d.getIntrinsicHeight();
			float scale = 1.0f;
			int side = clipSide();
			if (dw < side && dh > side) {
				scale = side * 1.0f / dw;
			}
			if (dh < side && dw > side) {
				scale = side * 1.0f / dh;
			}
			if (dw < side && dh < side || dw > side && dh > side) {
				scale = Math.max(side * 1.0f / dw, side * 1.0f / dh);
			}
			initScale = scale;
			midScale = initScale * 2;
			scaleMatrix.reset();
			scaleMatrix.postTranslate((width - dw) / 2, (height - dh) / 2);
			scaleMatrix.postScale(scale, scale, width / 2, height / 2);
			setImageMatrix(scaleMatrix);
			once = false;
		}
	}

	/** The part of the image inside the clip square. */
	public Bitmap clip() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		draw(canvas);
		return Bitmap.createBitmap(bitmap, horizontalPadding, verticalPadding(), clipSide(), clipSide());
	}

	/** Moves the image back so that it leaves no gap inside the clip square. */
	void checkBorder() {
		RectF rect = getMatrixRectF();
		float deltaX = 0;
		float deltaY = 0;
		int width = getWidth();
		int height = getHeight();
		int vPadding = verticalPadding();
		if (rect.width() + 0.01 >= width - 2 * horizontalPadding) {
			if (rect.left > horizontalPadding) {
				deltaX = -rect.left + horizontalPadding;
			}
			if (rect.right < width - horizontalPadding) {
				deltaX = width - horizontalPadding - rect.right;
			}
		}
		if (rect.height() + 0.01 >= height - 2 * vPadding) {
			if (rect.top > vPadding) {
				deltaY = -rect.top + vPadding;
			}
			if (rect.bottom < height - vPadding) {
				deltaY = height - vPadding - rect.bottom;
			}
		}
		scaleMatrix.postTranslate(deltaX, deltaY);
	}
}
