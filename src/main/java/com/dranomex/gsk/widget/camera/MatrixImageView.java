package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view of one album page: the image is fitted into the view and can be zoomed (pinch or
 * double tap, up to 4 times) and dragged while zoomed; the pager is locked while the image is
 * zoomed in. A single tap goes to the AlbumViewListener, a long press to the AlbumActionListener.
 */
public class MatrixImageView extends ImageView {

	static final float MAX_SCALE = 4f;
	static final float DOUBLE_TAP_SCALE = 2f;

	private Matrix matrix;
	/** Zoom over the fitted size, 1 when the whole image shows. */
	float scale = 1f;
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	PagerControl pagerControl;
	AlbumViewListener viewListener;
	AlbumActionListener actionListener;

	public MatrixImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		matrix = new Matrix();
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new TapListener());
		scaleDetector = new ScaleGestureDetector(context, new PinchListener());
	}

	public void setPagerControl(PagerControl pagerControl) {
		this.pagerControl = pagerControl;
	}

	public void setAlbumViewListener(AlbumViewListener listener) {
		this.viewListener = listener;
	}

	public void setAlbumActionListener(AlbumActionListener listener) {
		this.actionListener = listener;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Called by ImageView's constructor too, before this class's fields are set.
		if (matrix != null) {
			fitImage();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/** Shows the whole image centred in the view and unlocks the pager. */
	final void fitImage() {
		Drawable drawable = getDrawable();
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		matrix.reset();
		scale = 1f;
		if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.getIntrinsicWidth() > 0
				&& drawable.getIntrinsicHeight() > 0) {
			float dw = drawable.getIntrinsicWidth();
			float dh = drawable.getIntrinsicHeight();
			float fit = Math.min(viewWidth / dw, viewHeight / dh);
			matrix.postScale(fit, fit);
			matrix.postTranslate((viewWidth - dw * fit) / 2f, (viewHeight - dh * fit) / 2f);
		}
		setImageMatrix(matrix);
		if (pagerControl != null) {
			pagerControl.unlock();
		}
	}

	/** Zooms by factor around (x, y), kept between the fitted size and MAX_SCALE. */
	final void zoom(float factor, float x, float y) {
		float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
		if (target == 1f) {
			fitImage();
			return;
		}
		matrix.postScale(target / scale, target / scale, x, y);
		scale = target;
		keepInView();
		if (pagerControl != null) {
			pagerControl.lock();
		}
	}

	/** Drags a zoomed image; a fitted image does not move. */
	final void drag(float dx, float dy) {
		if (scale > 1f) {
			matrix.postTranslate(dx, dy);
			keepInView();
		}
	}

	/**
	 * Centres a side that is smaller than the view and keeps a larger side's edges from coming
	 * inside the view.
	 */
	private void keepInView() {
		Drawable drawable = getDrawable();
		if (drawable != null) {
			RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			matrix.mapRect(rect);
			float dx = 0;
			float dy = 0;
			if (rect.width() <= getWidth()) {
				dx = (getWidth() - rect.width()) / 2f - rect.left;
			} else if (rect.left > 0) {
				dx = -rect.left;
			} else if (rect.right < getWidth()) {
				dx = getWidth() - rect.right;
			}
			if (rect.height() <= getHeight()) {
				dy = (getHeight() - rect.height()) / 2f - rect.top;
			} else if (rect.top > 0) {
				dy = -rect.top;
			} else if (rect.bottom < getHeight()) {
				dy = getHeight() - rect.bottom;
			}
			matrix.postTranslate(dx, dy);
		}
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	private class TapListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (viewListener != null) {
				viewListener.onImageTap();
			}
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (scale > 1f) {
				fitImage();
			} else {
				zoom(DOUBLE_TAP_SCALE, e.getX(), e.getY());
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (actionListener != null) {
				actionListener.onCreateProjectRequested();
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			drag(-distanceX, -distanceY);
			return true;
		}
	}

	private class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			return true;
		}
	}
}
