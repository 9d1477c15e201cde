package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Photo cropping area: the zoomable image under a square frame, with the outside darkened.
 * clip() gives the square.
 */
public class ClipImageLayout extends RelativeLayout {

	private static final int BORDER_COLOR = 0xFFFFFFFF;
	private static final int MASK_COLOR = 0xAA000000;

	private ClipZoomImageView zoomImageView;
	private int horizontalPadding = 20;
	private final Paint paint = new Paint();

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		zoomImageView = new ClipZoomImageView(context);
		addView(zoomImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
				getResources().getDisplayMetrics());
		zoomImageView.setHorizontalPadding(horizontalPadding);
	}

	public void setImage(Bitmap bitmap) {
		zoomImageView.setImageBitmap(bitmap);
	}

	public Bitmap clip() {
		return zoomImageView.clip();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int width = getWidth();
		int side = width - 2 * horizontalPadding;
		int top = (getHeight() - side) / 2;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(MASK_COLOR);
		canvas.drawRect(0, 0, width, top, paint);
		canvas.drawRect(0, top + side, width, getHeight(), paint);
		canvas.drawRect(0, top, horizontalPadding, top + side, paint);
		canvas.drawRect(width - horizontalPadding, top, width, top + side, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(BORDER_COLOR);
		paint.setStrokeWidth(2);
		canvas.drawRect(horizontalPadding, top, width - horizontalPadding, top + side, paint);
	}
}
