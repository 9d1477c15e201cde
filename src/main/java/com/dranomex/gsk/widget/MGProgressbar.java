package com.dranomex.gsk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upload progress over a chat picture: darkens the part not yet sent and shows the percentage;
 * dismiss() hides it.
 */
public class MGProgressbar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int progress;

	public MGProgressbar(Context context) {
		super(context);
	}

	public MGProgressbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(100, progress));
		setVisibility(VISIBLE);
		postInvalidate();
	}

	public int getProgress() {
		return progress;
	}

	public void dismiss() {
		setVisibility(GONE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int covered = getHeight() * (100 - progress) / 100;
		paint.setColor(0x88000000);
		canvas.drawRect(0, 0, getWidth(), covered, paint);
		paint.setColor(0xFFFFFFFF);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(Math.max(12, getHeight() / 6));
		canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, paint);
	}
}
