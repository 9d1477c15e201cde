package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that tells its SwipeStateListener when a touch gesture on the page starts and ends.
 */
public class WebBrowser extends WebView {

	private SwipeStateListener listener;

	public WebBrowser(Context context) {
		super(context);
	}

	public WebBrowser(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(SwipeStateListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (listener != null) {
			int action = event.getActionMasked();
			if (action == MotionEvent.ACTION_DOWN) {
				listener.onSwipeStart();
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				listener.onSwipeEnd();
			}
		}
		return super.onTouchEvent(event);
	}
}
