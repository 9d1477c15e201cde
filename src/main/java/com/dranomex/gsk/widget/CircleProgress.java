package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress with the percentage in the middle. The progress is capped by limit (the value a
 * step animation runs up to) and by 100. May be set from a worker thread.
 */
public class CircleProgress extends View {

	private static final int RING_COLOR = 0x22000000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int progressColor = 0xFF2196F3;
	private volatile int progress;
	private volatile String tag = "";

	public CircleProgress(Context context) {
		super(context);
	}

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setProgressColor(int color) {
		progressColor = color;
		postInvalidate();
	}

	public void setProgress(int progress, int limit, String tag) {
		this.progress = Math.max(0, Math.min(100, Math.min(progress, limit)));
		this.tag = tag;
		postInvalidate();
	}

	public void updateProgress(int progress, int limit, String tag) {
		setProgress(progress, limit, tag);
	}

	public int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 10f;
		float left = (getWidth() - size) / 2 + stroke / 2;
		float top = (getHeight() - size) / 2 + stroke / 2;
		oval.set(left, top, left + size - stroke, top + size - stroke);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(RING_COLOR);
		canvas.drawArc(oval, 0, 360, false, paint);
		paint.setColor(progressColor);
		canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(size / 4);
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fm = paint.getFontMetrics();
		canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
	}
}
