package com.dranomex.gsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the login screens: reports its new bounds whenever its size changes (the soft keyboard
 * opening or closing), so the screen can move its content.
 */
public class LoginRelativeLayout extends RelativeLayout {

	private ZoomRegionListener zoomRegionListener;

	public LoginRelativeLayout(Context context) {
		super(context);
	}

	public LoginRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setZoomRegionListener(ZoomRegionListener listener) {
		this.zoomRegionListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (zoomRegionListener != null) {
			zoomRegionListener.onRegionChanged(getLeft(), getTop(), getLeft() + w, getTop() + h);
		}
	}
}
