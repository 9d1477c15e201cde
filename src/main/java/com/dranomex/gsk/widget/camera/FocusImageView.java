package com.dranomex.gsk.widget.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The focus mark of the camera screen: shown centred on the point being focused, and hidden a
 * moment after the camera reports the focus result.
 */
public class FocusImageView extends ImageView {
	static final long HIDE_DELAY = 1000L;

	private final Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			setVisibility(View.GONE);
		}
	};

	public FocusImageView(Context context) {
		super(context);
		setVisibility(View.GONE);
	}

	public FocusImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(View.GONE);
	}

	/** point is in the coordinates of this view's parent. */
	public void startFocus(Point point) {
		removeCallbacks(hideRunnable);
		setX(point.x - getWidth() / 2f);
		setY(point.y - getHeight() / 2f);
		setVisibility(View.VISIBLE);
	}

	public void onFocusSuccess() {
		postDelayed(hideRunnable, HIDE_DELAY);
	}

	public void onFocusFailed() {
		postDelayed(hideRunnable, HIDE_DELAY);
	}
}
